/*
 * Defines a composable lambda that draws the round close drawable as a Material 3 icon, with a
 * fixed accessibility description.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.ixrovia.common.R

/**
 * Close icon
 */
internal val AdPostStep1CloseIcon = @Composable {
    Icon(
        painter = painterResource(id = R.drawable.ic_close_round),
        contentDescription = "close"
    )
}
