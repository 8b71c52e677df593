/*
 * Change handler for a numeric field that saves the typed text into its Compose state and copies
 * it into the form value as a String, unparsed.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.components.forms

import androidx.compose.runtime.MutableState

import com.ixrovia.common.models.fetch_forms.FetchForm

internal class NumberTextWatcher(
    private val formData: FetchForm,
    private val fieldDelegate: MutableState<String>,
) : (String) -> Unit {

    override fun invoke(it: String) {
        fieldDelegate.value = it
        formData.fieldValue = fieldDelegate.value
    }
}
