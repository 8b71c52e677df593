/*
 * Suspends until the sheet's hide animation ends, so it must run in a coroutine, and cancellation
 * interrupts it.
 */
package com.ixrovia.feature_profile.presentation.ui.edit_profile

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun hideRegionBottomSheet(regionSheetState: SheetState) {
    regionSheetState.hide()
}
