/*
 * Clears the photo picker sheet flag first, then runs the supplied hide callback, so both sheets
 * close in one call.
 */
package com.ixrovia.feature_profile.presentation.ui.edit_profile

import androidx.compose.runtime.MutableState

internal class HideRegionSheetAction(
    private val hideRegionBottomSheet: () -> Unit,
    private val showPhotoPickerSheetState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showPhotoPickerSheetState.value = false
        hideRegionBottomSheet.invoke()
    }
}
