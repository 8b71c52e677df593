/*
 * Closes the photo picker sheet, then either opens the camera with a content URI for the pending
 * image file or, when the camera permission is not yet granted, asks for that permission instead.
 */
package com.ixrovia.feature_profile.presentation.ui.edit_profile

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import java.io.File
import kotlin.jvm.internal.Ref

internal class CameraPermissionAction(
    private val context: Context,
    private val uriRef: Ref.ObjectRef<Uri>,
    private val cameraLauncher: ManagedActivityResultLauncher<Uri, Boolean>,
    private val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val showPhotoPickerSheetState: MutableState<Boolean>,
    private val cameraFileState: MutableState<File>
) : () -> Unit {
    override fun invoke() {
        showPhotoPickerSheetState.value = false

        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val imageFile = cameraFileState.value
            // The URI is stored in the shared uriRef as well as passed to the launcher, so any
            // code holding the same Ref can later read where the image went; getUriForFile throws
            // if the file lies outside the provider's configured paths.
            uriRef.element = FileProvider.getUriForFile(
                context,
                "com.ixrovia.kulushae.provider",
                imageFile
            )
            cameraLauncher.launch(
                uriRef.element
            ) // Pass the file URI
        } else {
            permissionLauncher.launch("android.permission.CAMERA")
        }
    }
}
