/*
 * Checkbox callback that writes the checked state straight into the form field's value, so the
 * form model holds a Boolean.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.components.forms

import com.ixrovia.common.models.fetch_forms.FetchForm

internal class CheckedValueSetter(
    private val formData: FetchForm,
) : (Boolean) -> Unit {

    override fun invoke(isChecked: Boolean) {
        formData.fieldValue = isChecked
    }
}
