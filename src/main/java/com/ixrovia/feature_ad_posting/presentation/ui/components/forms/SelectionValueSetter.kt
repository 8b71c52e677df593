/*
 * Selection callback that stores the chosen option's string directly as the form field's value,
 * replacing any earlier choice.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.components.forms

import com.ixrovia.common.models.fetch_forms.FetchForm

internal class SelectionValueSetter(
    private val formData: FetchForm,
) : (String) -> Unit {

    override fun invoke(selectedValue: String) {
        formData.fieldValue = selectedValue
    }
}
