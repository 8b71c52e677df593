/*
 * Hides the given Material 3 sheet, suspending the caller while the sheet animates closed.
 */
package com.ixrovia.feature_chat.presentation.ui.messages

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun hideRegionSheet(regionSheetState: SheetState) {
    regionSheetState.hide()
}
