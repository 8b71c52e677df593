/*
 * Change handler for a multi-line text field that stores each edit in the Compose text state and
 * then mirrors that state into the form field's value.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.components.forms

import androidx.compose.runtime.MutableState

import com.ixrovia.common.models.fetch_forms.FetchForm

internal class MultilineTextWatcher(
    private val formData: FetchForm,
    private val fieldDelegate: MutableState<String>,
) : (String) -> Unit {

    override fun invoke(it: String) {
        fieldDelegate.value = it
        formData.fieldValue = fieldDelegate.value
    }
}
