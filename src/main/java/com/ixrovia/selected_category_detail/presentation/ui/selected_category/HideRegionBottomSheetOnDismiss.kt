package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

// Completion handler: the cause is null when the hide job completes normally.
internal class HideRegionBottomSheetOnDismiss(
    private val regionSheetState: SheetState,
    private val showAmenitiesBottomSheet: MutableState<Boolean>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // The cause is ignored. The flag is cleared only once the sheet is actually hidden, so a
        // cancelled hide keeps it shown.
        if (!regionSheetState.isVisible) {
            showAmenitiesBottomSheet.value = false
        }
    }
}
