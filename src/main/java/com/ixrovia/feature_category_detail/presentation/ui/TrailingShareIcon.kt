/*
 * Stores a no-argument composable lambda that draws the share drawable as a Material 3 icon.
 */
package com.ixrovia.feature_category_detail.presentation.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.ixrovia.common.R

// Icono de compartir
internal val trailingShareIcon = @Composable {
    // With no tint passed, the icon takes the surrounding content color.
    Icon(
        painter = painterResource(R.drawable.ic_share),
        contentDescription = "share",
    )
}
