/*
 * Returns a callback that takes an optional Throwable. It sets the photo picker flag to false only
 * when the region sheet state reports that the sheet is no longer visible.
 */
package com.ixrovia.feature_chat.presentation.ui.messages

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
fun RegionSheetHideFailure(
    regionSheetState: SheetState,
    showPhotoPickerSheet: MutableState<Boolean>,
): (Throwable?) -> Unit {
    return { e: Throwable? ->
        if (!regionSheetState.isVisible) {
            showPhotoPickerSheet.value = false
        }
    }

}
