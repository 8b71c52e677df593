package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

// Completion handler: the cause is null when the hide job completes normally.
internal class HideFilterBottomSheetOnDismiss(
    private val filterSheetState: SheetState,
    private val showFilterBottomSheet: MutableState<Boolean>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // The cause is ignored; only the sheet's real visibility decides. An interrupted hide
        // leaves the sheet visible, so the flag stays true and the sheet stays composed.
        if (!filterSheetState.isVisible) {
            showFilterBottomSheet.value = false
        }
    }
}
