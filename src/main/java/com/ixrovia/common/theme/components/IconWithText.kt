/*
 * Renders a small grey icon followed by one line of grey text, and a preview shows it with a
 * location icon and a place name. The caller's modifier reaches only the inner row, which fills
 * the width the outer row gets.
 */
package com.ixrovia.common.theme.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ixrovia.common.R
import com.ixrovia.common.theme.greyTextColor
import com.ixrovia.common.theme.typography

@Composable
fun IconWithText(@DrawableRes iconResId: Int, text: String, modifier: Modifier = Modifier) {
    // The outer row adds no size or styling of its own; padding or other modifiers from callers
    // take effect on the inner row.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 14 dp box with 1 dp padding on each side leaves 12 dp for the drawing, and the
            // tint recolors it to greyTextColor.
            Icon(
                painter =  painterResource(iconResId),
                contentDescription = null,
                modifier = Modifier
                    .size(14.dp)
                    .padding(1.dp),
                tint = greyTextColor,
            )
                // Long text is cut to one line ending in an ellipsis, starting 5 dp after the
                // icon.
                Text(
                    text = text,
                    modifier = Modifier.padding(start = 5.dp),
                    color = greyTextColor,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typography.bodySmall
                )
        }
    }

}

@Composable
@Preview
fun IconWithTextPreview(){
    IconWithText(iconResId = R.drawable.ic_location, text = "Creek Horizon Tower")
}
