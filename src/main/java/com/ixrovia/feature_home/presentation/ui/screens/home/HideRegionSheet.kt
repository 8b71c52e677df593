/*
 * Suspends until the given sheet state finishes its hide, delegating to SheetState.hide.
 */
package com.ixrovia.feature_home.presentation.ui.screens.home

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun hideRegionSheet(regionSheetState: SheetState) {
    regionSheetState.hide()
}
