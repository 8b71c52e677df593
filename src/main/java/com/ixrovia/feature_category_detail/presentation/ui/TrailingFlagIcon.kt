/*
 * Stores a no-argument composable lambda that draws the flag drawable as a Material 3 icon.
 */
package com.ixrovia.feature_category_detail.presentation.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.ixrovia.common.R

// Icono de bandera (flagIcon)
internal val trailingFlagIcon = @Composable {
    // The fixed label "flag" is what screen readers announce for it.
    Icon(
        painter = painterResource(R.drawable.ic_flag),
        contentDescription = "flag"
    )
}
