/*
 * Shows a one-letter label in bodyMedium at 20sp. When isRtl is true the label is the Latin A, and
 * otherwise it is the Arabic letter ع.
 */
package com.ixrovia.feature_home.presentation.ui.screens.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import com.ixrovia.common.theme.typography

internal class RtlLabel(private val isRtl: Boolean) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        Text(
            text = if (isRtl) "A" else "ع",
            style = typography.bodyMedium,
            fontSize = 20.sp
        )
    }
}
