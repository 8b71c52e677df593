/*
 * Lays out the photo picker sheet body as a vertical stack: a title, a camera button and a gallery
 * button. The caller owns every launcher and state holder. This composable only passes them to
 * CameraPermissionAction and GalleryPickAction. Their returned values become the button click
 * handlers, so any state those actions change lands in the caller's holders.
 */
package com.ixrovia.feature_profile.presentation.ui.edit_profile

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixrovia.common.theme.typography
import com.ixrovia.common.R
import java.io.File
import kotlin.jvm.internal.Ref

// Content of the photo picker bottom sheet: a title plus camera and gallery actions.
@Composable
internal fun ColumnScope.EditProfileScreenSheetContent(
    context: Context,
    uri: Ref.ObjectRef<Uri>,
    cameraLauncher: ManagedActivityResultLauncher<Uri, Boolean>,
    permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    showPhotoPickerSheet: MutableState<Boolean>,
    file: MutableState<File>,
    photoPickerLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>
) {
    // Full width with vertical-only padding: 20dp above the title and 50dp below the trailing
    // spacer.
    val modifier = Modifier.fillMaxWidth().padding(
        start = 0.dp,
        top = 20.dp,
        end = 0.dp,
        bottom = 50.dp
    )
    val horizontalAlignment = Alignment.CenterHorizontally
    val arrangement = Arrangement.Top
    // Because of the ColumnScope receiver, this can only be called inside another column's
    // content. This inner Column stacks the items from the top and centers them horizontally.
    Column(
        modifier = modifier,
        verticalArrangement = arrangement,
        horizontalAlignment = horizontalAlignment
    ) {
        Text(
            text = stringResource(R.string.edit_profile_photo),
            style = typography.titleMedium
        )
        // A 25dp gap separates the title from the two actions.
        Spacer(modifier = Modifier.height(25.dp))
        // The click action is built during composition. uri, file and showPhotoPickerSheet are
        // mutable holders, so values set on click reach the caller.
        TextButton(onClick = CameraPermissionAction(context, uri, cameraLauncher, permissionLauncher, showPhotoPickerSheet, file)) {
            Text(text = stringResource(R.string.take_photo))
        }

        // The gallery action gets only the picker launcher and the sheet flag, not the context,
        // uri or file holders.
        TextButton(onClick = GalleryPickAction(photoPickerLauncher, showPhotoPickerSheet)) {
            Text(text = stringResource(R.string.choose_from_gallery))
        }

        // A trailing 12dp gap below the last button adds to the 50dp bottom padding.
        Spacer(modifier = Modifier.height(12.dp))
    }
}
