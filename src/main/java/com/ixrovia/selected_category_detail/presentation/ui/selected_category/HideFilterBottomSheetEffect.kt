/*
 * Suspends until the given bottom sheet state finishes hiding, or is cancelled.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.material3.SheetState

internal suspend fun hideFilterBottomSheetEffect(
    filterSheetState: SheetState
) {
    filterSheetState.hide()
}
