/*
 * A callback that writes each edited text into the form field's value, replacing the old one.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.components.forms

import com.ixrovia.common.models.fetch_forms.FetchForm

internal class TextFieldValueSetter(
    private val formData: FetchForm
) : (String) -> Unit {
    public override operator fun invoke(it: String) {
        formData.fieldValue = it
    }
}
