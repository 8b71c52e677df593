/*
 * Builds the click handler for the camera option. It first closes the photo picker sheet. Then, if
 * the CAMERA permission is already granted, it opens the camera with a FileProvider Uri for the
 * target file; if not, it asks for the permission.
 */
package com.ixrovia.feature_chat.presentation.ui.messages

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import java.io.File
import kotlin.jvm.internal.Ref

private fun MessagesCameraAction(
    context: Context,
    uri: Ref.ObjectRef<Uri?>,
    cameraLauncher: ManagedActivityResultLauncher<Uri?, Boolean>,
    permissionLauncher: ManagedActivityResultLauncher<String?, Boolean>,
    showPhotoPickerSheet: MutableState<Boolean>,
    file: MutableState<File>,
): () -> Unit {
    return {
        showPhotoPickerSheet.value = false
        if (ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.CAMERA,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The Uri is stored in the shared ref before launch, so any code holding the same ref
            // sees the Uri given to the camera. file.value is read at click time, so the file
            // current at that moment is used.
            uri.element = FileProvider.getUriForFile(
                context,
                "com.ixrovia.kulushae.provider",
                file.value,
            )
            cameraLauncher.launch(uri.element)
        } else {
            // In this branch only the permission request is made; the camera is not launched here.
            permissionLauncher.launch(android.Manifest.permission.CAMERA)
        }
    }

}
