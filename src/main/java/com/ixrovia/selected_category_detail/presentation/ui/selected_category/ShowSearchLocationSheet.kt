/*
 * Callback with no arguments that sets the flag for the search-location bottom sheet to true.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.MutableState

class ShowSearchLocationSheet(private val showSearchLoacationBottomSheet: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showSearchLoacationBottomSheet.value = true
    }
}
