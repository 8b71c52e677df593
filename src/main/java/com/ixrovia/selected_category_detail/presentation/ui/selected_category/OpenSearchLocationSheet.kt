/*
 * Callback object that sets the shared search-location sheet flag to true each time it runs, never
 * setting it false.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.MutableState

class OpenSearchLocationSheet(
    private val showSearchLoacationBottomSheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showSearchLoacationBottomSheet.value = true
    }
}
