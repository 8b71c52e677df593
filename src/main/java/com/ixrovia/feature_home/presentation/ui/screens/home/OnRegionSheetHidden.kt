/*
 * Completion-style callback that clears the show flag only once the sheet is really no longer
 * visible.
 */
package com.ixrovia.feature_home.presentation.ui.screens.home

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
class OnRegionSheetHidden(private val regionSheetState: SheetState, private val showRegionsBottomSheet: MutableState<Boolean>) : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        // The throwable is ignored, so a hide that was interrupted and left the sheet visible
        // keeps the flag true.
        if (!regionSheetState.isVisible) {
            showRegionsBottomSheet.value = false
        }
    }
}
