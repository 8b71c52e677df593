/*
 * Closes both sheets: it clears the amenities visibility flag at once, then runs the supplied
 * callback that hides the region sheet.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.MutableState

class HideAmenitiesAndRegionSheet(
    private val hideRegionBottomSheet: () -> Unit,
    private val showAmenitiesBottomSheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showAmenitiesBottomSheet.value = false
        hideRegionBottomSheet()
    }
}
