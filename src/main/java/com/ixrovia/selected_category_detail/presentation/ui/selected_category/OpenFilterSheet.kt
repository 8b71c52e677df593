/*
 * Callback object that sets the shared filter-sheet flag to true and never sets it back.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.MutableState

class OpenFilterSheet(
    private val showFilterBottomSheet: MutableState<Boolean>
    ) : () -> Unit {
    override fun invoke() {
        showFilterBottomSheet.value = true
    }
}
