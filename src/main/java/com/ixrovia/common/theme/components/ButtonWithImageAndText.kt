/*
 * Draws a full-width, rounded, outlined button that shows a drawable followed by a string
 * resource. Both come in as resource ids, and the click is forwarded to the caller's lambda. The
 * border color and text style are taken from the shared theme values.
 */
package com.ixrovia.common.theme.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.Image
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixrovia.common.theme.textFielOuterLine
import com.ixrovia.common.theme.typography

@Composable
fun ButtonWithImageAndText(
    @DrawableRes image: Int,
    @StringRes text: Int,
    onClick: () -> Unit
) {
    // Padding comes after height, so the row keeps the full width at 48dp while the outlined shape
    // is inset 25dp on each side. For example, a 360dp-wide parent gives a 310dp-wide button.
    OutlinedButton(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .padding(horizontal = 25.dp),
        onClick = onClick,
        shape = RoundedCornerShape(20.dp),
        border = BorderStroke(2.dp, textFielOuterLine),
    ) {
        // The drawable is painted at its own intrinsic size, since no size modifier is applied.
        Image(painter = painterResource(id = image), contentDescription = "email")
        Spacer(modifier = Modifier.width(11.dp))
        // The explicit fontSize of 14sp overrides the 22sp from titleMedium. The bold Roboto font,
        // the weight of 600 and the black color still come from that style.
        Text(
            fontSize = 14.sp,
            text = stringResource(id = text),
            style = typography.titleMedium
        )
    }
}
