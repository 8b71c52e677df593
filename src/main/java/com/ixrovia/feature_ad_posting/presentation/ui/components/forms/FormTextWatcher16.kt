/*
 * Text-change callback that keeps a Compose text state and the form model in step: each edit is
 * stored in the state first, then copied into the form field's value.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.components.forms

import androidx.compose.runtime.MutableState

import com.ixrovia.common.models.fetch_forms.FetchForm

internal class FormTextWatcher16(
    private val formData: FetchForm,
    private val fieldDelegate: MutableState<String>,
) : (String) -> Unit {

    override fun invoke(it: String) {
        fieldDelegate.value = it
        formData.fieldValue = fieldDelegate.value
    }
}
