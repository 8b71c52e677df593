/*
 * Sets the sheet flag to true so the photo picker sheet shows; calling it again changes nothing.
 */
package com.ixrovia.feature_profile.presentation.ui.edit_profile

import androidx.compose.runtime.MutableState

internal class ShowPhotoPickerSheetAction(
    private val showPhotoPickerSheetState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showPhotoPickerSheetState.value = true
    }
}
