/*
 * Change handler for a single-line text field that puts each edit into its Compose text state,
 * then writes that same string into the form field's value.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.components.forms

import androidx.compose.runtime.MutableState

import com.ixrovia.common.models.fetch_forms.FetchForm

internal class SingleLineTextWatcher(
    private val formData: FetchForm,
    private val fieldDelegate: MutableState<String>,
) : (String) -> Unit {

    override fun invoke(it: String) {
        fieldDelegate.value = it
        formData.fieldValue = fieldDelegate.value
    }
}
