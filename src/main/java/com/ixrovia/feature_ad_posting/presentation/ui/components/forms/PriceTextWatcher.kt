/*
 * Change handler for a price field that records the raw typed text in its Compose state and in the
 * form field's value, with no parsing or formatting.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.components.forms

import androidx.compose.runtime.MutableState

import com.ixrovia.common.models.fetch_forms.FetchForm

internal class PriceTextWatcher(
    private val formData: FetchForm,
    private val fieldDelegate: MutableState<String>,
) : (String) -> Unit {

    override fun invoke(it: String) {
        fieldDelegate.value = it
        formData.fieldValue = fieldDelegate.value
    }
}
