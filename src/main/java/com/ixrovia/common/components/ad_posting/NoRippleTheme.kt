@file:Suppress("DEPRECATION_ERROR")

package com.ixrovia.common.components.ad_posting

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Ripple theme with fully transparent ripples, i.e. no visible ripple effect
object NoRippleTheme : RippleTheme {

    @Composable
    override fun defaultColor(): Color {
        return Color.Unspecified
    }

    /**
     * Zero alpha in every interaction state, so no ripple is drawn whatever the color.
     */
    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleAlpha(0.0f, 0.0f, 0.0f, 0.0f)
}
