/*
 * Builds a callback shaped like a coroutine completion handler that clears showPhotoPickerSheet
 * after the sheet hides.
 */
package com.ixrovia.feature_profile.presentation.ui.edit_profile

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
internal fun regionSheetCompletion(
    regionSheetState: SheetState,
    showPhotoPickerSheet: MutableState<Boolean>
): (Throwable?) -> Unit {
    return { err: Throwable? ->
        if (!regionSheetState.isVisible) {
            showPhotoPickerSheet.value = false
        }
    }
}
