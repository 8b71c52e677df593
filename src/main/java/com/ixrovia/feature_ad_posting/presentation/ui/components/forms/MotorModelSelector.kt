/*
 * A callback that first saves the chosen model string as the form field's value, then passes the
 * same string to motorModelSelectedItem.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.components.forms

import com.ixrovia.common.models.fetch_forms.FetchForm

internal class MotorModelSelector(
    private val formData: FetchForm,
    private val motorModelSelectedItem: (String) -> Unit
) : (String) -> Unit {
    public override operator fun invoke(it: String) {
        formData.fieldValue = it
        motorModelSelectedItem(it)
    }
}
