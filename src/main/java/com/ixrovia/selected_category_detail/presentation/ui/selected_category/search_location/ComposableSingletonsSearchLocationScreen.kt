/*
 * Holds two reusable composable lambdas, each drawing one icon from the common drawable resources.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category.search_location

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.ixrovia.common.R
import com.ixrovia.common.theme.blackColor

object ComposableSingletonsSearchLocationScreen {
    /**
     * Close icon tinted black; a null description marks it decorative for accessibility.
     */
    internal var lambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_close_white),
            contentDescription = null,
            tint = blackColor
        )
    }
    /**
     * Location icon with the default tint; both fields are var, so callers may replace them.
     */
    internal var lambda2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_location),
            contentDescription = ""
        )
    }
}
