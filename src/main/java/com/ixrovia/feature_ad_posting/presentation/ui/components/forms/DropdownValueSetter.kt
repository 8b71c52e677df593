/*
 * A callback that stores each selected dropdown string as the form field's value, replacing the
 * previous one.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.components.forms

import com.ixrovia.common.models.fetch_forms.FetchForm

internal class DropdownValueSetter(
    private val formData: FetchForm
) : (String) -> Unit {
    public override operator fun invoke(it: String) {
        formData.fieldValue = it
    }
}
