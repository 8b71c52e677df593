package com.github.jalneren.otp.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Gaps between the boxes of [Otp]. Named like Compose's Spacer, which it draws.
 */
object Spacer {
    /** A 4dp gap: across the row when widthDp is true, down the column otherwise. */
    @Composable
    fun SmallSpacer(widthDp: Boolean) {
        androidx.compose.foundation.layout.Spacer(if (widthDp) Modifier.width(4.dp) else Modifier.height(4.dp))
    }
}
