package com.ixrovia.feature_ad_posting.presentation.ui.screens.select_category

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

// Runs once hiding the sheet has finished; drops the sheet if it is no longer visible
@OptIn(ExperimentalMaterial3Api::class)
internal class HideRegionSheetCallback(private val regionSheetState: SheetState, private val showRegionsBottomSheet: MutableState<Boolean>) : (Throwable?) -> Unit {
    /**
     * The Throwable is ignored, so this also runs after a cancelled hide.
     */
    override fun invoke(e: Throwable?) {
        // If the sheet is still visible, the flag stays true.
        if (!regionSheetState.isVisible) {
            showRegionsBottomSheet.value = false
        }
    }
}
