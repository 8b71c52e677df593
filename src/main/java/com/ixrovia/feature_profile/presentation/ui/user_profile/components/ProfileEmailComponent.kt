/*
 * Renders one read-only profile field as a row: an icon on the left, and beside it a column
 * stacking a grey hint label over a black value, closed by a thin divider. The caller passes a
 * drawable resource id and both strings. The row has no click handling or state.
 */
package com.ixrovia.feature_profile.presentation.ui.user_profile.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixrovia.common.theme.blackColor
import com.ixrovia.common.theme.greyTextColor
import com.ixrovia.common.theme.typography

/**
 * drawable is resolved with painterResource during composition, so it must be a drawable resource
 * id.
 */
@Composable
fun ProfileDetailsComponent(
    drawable: Int,
    hint: String,
    value: String
) {
    Row(
        Modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Color.Unspecified turns off tinting, so the drawable keeps its own colours instead of
        // taking the surrounding content colour.
        Icon(
            painter = painterResource(id = drawable),
            contentDescription = null,
            modifier = Modifier,
            tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.width(22.dp))
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The explicit fontSize of 16.sp overrides the size carried by bodySmall, while the
            // copied style still supplies the 20.sp line height.
            Text(
                text = hint,
                style = typography.bodySmall.copy(lineHeight = 20.sp),
                color = greyTextColor,
                fontSize = 16.sp
            )
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = value,
                style = typography.bodySmall.copy(lineHeight = 20.sp),
                color = blackColor,
                fontSize = 16.sp
            )
            // The divider sits inside the column, so it spans only the text area to the right of
            // the icon and the 22dp gap, not the full row. Its top padding leaves 20dp between the
            // value and the line.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp),
                color = greyTextColor,
                thickness = 0.5.dp
            )
        }
    }
}
