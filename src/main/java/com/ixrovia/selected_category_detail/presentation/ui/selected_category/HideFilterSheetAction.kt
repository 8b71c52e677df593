package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.MutableState

/**
 * Lambda to hide filter sheet and execute dismissal callback.
 */
internal class HideFilterSheetAction(
    private val hideFilterBottomSheet: () -> Unit,
    private val showFilterBottomSheet: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // The flag is cleared before the callback runs, so the callback already sees the sheet
        // hidden.
        showFilterBottomSheet.value = false
        hideFilterBottomSheet()
    }
}
