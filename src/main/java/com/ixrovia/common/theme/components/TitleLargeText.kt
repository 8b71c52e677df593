/*
 * Renders one text in the theme's large title style and passes the caller's modifier through
 * unchanged.
 */
package com.ixrovia.common.theme.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixrovia.common.theme.typography

@Composable
fun TitleLargeText(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier,
        style = typography.titleLarge,
    )
}
