/*
 * Suspends until the given Material 3 sheet state finishes hiding, so it needs a coroutine.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.screens.select_category

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun hideRegionSheet(regionSheetState: SheetState) {
    regionSheetState.hide()
}
