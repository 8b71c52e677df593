/*
 * Returns the click handler for picking from the gallery. It closes the photo picker sheet, then
 * opens the system visual media picker limited to images and videos. The chosen Uri, or null if
 * the user picks nothing, goes to the launcher's result callback.
 */
package com.ixrovia.feature_chat.presentation.ui.messages

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.MutableState

fun MessagesPhotoPickerAction(
    mediaPickerLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
    showPhotoPickerSheet: MutableState<Boolean>,
): () -> Unit {
    return {
        showPhotoPickerSheet.value = false
        mediaPickerLauncher.launch(
            PickVisualMediaRequest(
                ActivityResultContracts.PickVisualMedia.ImageAndVideo,
            ),
        )
    }

}
