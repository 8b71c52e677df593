/*
 * Renders a tappable profile menu row: an untinted icon followed by a grey label. The caller's
 * onClick runs when any part of the row is tapped.
 */
package com.ixrovia.feature_profile.presentation.ui.user_profile.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixrovia.common.theme.greyTextColor
import com.ixrovia.common.theme.typography

@Composable
fun ProfileListItemComponent(
    drawable: Int,
    text: String,
    onClick: () -> Unit
) {
    // clickable is applied before padding, so the touch target and ripple cover the 16dp padding
    // as well as the icon and text, across the full width.
    Row(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(id = drawable),
            contentDescription = null,
            modifier = Modifier,
            tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.width(22.dp))
        // fontSize 16.sp overrides the size from bodySmall, so the copied style only contributes
        // its 20.sp line height and remaining attributes.
        Text(
            text = text,
            style = typography.bodySmall.copy(lineHeight = 20.sp),
            color = greyTextColor,
            fontSize = 16.sp
        )
        // The weighted spacer is measured after the icon and text, and takes all remaining width.
        // This keeps them packed at the start of the row.
        Spacer(modifier = Modifier.weight(1f))
    }
}
