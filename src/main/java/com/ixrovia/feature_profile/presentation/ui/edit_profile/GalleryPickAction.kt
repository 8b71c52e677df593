/*
 * Closes the photo picker sheet and opens the system visual media picker, limited to images.
 */
package com.ixrovia.feature_profile.presentation.ui.edit_profile

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.MutableState

internal class GalleryPickAction(
    private val launcher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
    private val showPhotoPickerSheetState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showPhotoPickerSheetState.value = false
        // The result type is a nullable Uri because the picker returns null when the user backs
        // out without choosing, so the launcher's callback must handle null.
        launcher.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        )
    }
}
