/*
 * Stored composable lambdas for the edit-profile screen: an empty slot, a camera icon and two grey
 * labels.
 */
package com.ixrovia.feature_profile.presentation.ui.edit_profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ixrovia.common.R
import com.ixrovia.common.theme.greyTextColor
import com.ixrovia.common.theme.typography

object EditProfileComposables {
    /**
     * Renders nothing, for a slot that must be filled but should stay blank.
     */
    internal val emptyTopBarEndComponent: @Composable () -> Unit = {
    }

    /**
     * Unspecified tint keeps the drawable's own colors; null description skips accessibility
     * announcement.
     */
    internal val photoPickerButtonIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_cam),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }

    /**
     * RowScope receiver lets this serve as row content; shows the camera label.
     */
    internal val lambda3: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.camera),
            color = greyTextColor,
            style = typography.bodyMedium
        )
    }

    /**
     * Same styling as lambda3, but shows the photo-picker label.
     */
    internal val lambda4: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.photo_picker),
            color = greyTextColor,
            style = typography.bodyMedium
        )
    }
}
