/*
 * Defines the app's fixed Compose colors as ARGB longs, with the alpha in the top byte.
 */
package com.ixrovia.common.theme

import androidx.compose.ui.graphics.Color

val Purple80 = Color(0xFFD0BCFF)
val PurpleGrey80 = Color(0xFFCCC2DC)
val Pink80 = Color(0xFFEFB8C8)

val Purple40 = Color(0xFF6650a4)
val PurpleGrey40 = Color(0xFF625b71)
val Pink40 = Color(0xFF7D5260)

val lightWhiteSurface = Color(0xFFFFFFFF)
val greyBottomBar = Color(0xFFF5F5F5)
val textFielOuterLine = Color(0xFFF0F0F0)
val blackColor = Color(0xFF000000)
/**
 * The alpha byte 0x08 makes this black at about 3% opacity (8/255).
 */
val greyBoxColor = Color(0x08000000)
val roundedCornerCardColor = Color(0xFFF4F4F4)
/**
 * The alpha byte 0x80 gives black at about 50% opacity (128/255).
 */
val greyTextColor = Color(0x80000000)
val lightGreyTextColor = Color(0xFF86878B)
val veryLightGreyTextColor = Color(0xFFE0E0E0)
val blueColor = Color(0xFF009688)
val greenColor = Color(0xFF37A707)
val primaryNewColor = Color(0xFF79A7C9)
val greySelectedColor = Color(0xFFB5B5B5)
val secondaryNewColor = Color(0xFFFE820E)
