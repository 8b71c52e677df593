package com.ixrovia.common.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.ixrovia.common.R

// Set of Material typography styles to start with
val typography = Typography(
    titleLarge = TextStyle(
        color = blackColor,
        fontSize = 40.sp,
        fontWeight = FontWeight(600),
        fontFamily = FontFamily(Font(R.font.roboto_bold))
    ),
    titleMedium = TextStyle(
        color = blackColor,
        fontSize = 22.sp,
        fontWeight = FontWeight(600),
        fontFamily = FontFamily(Font(R.font.roboto_bold))
    ),
    bodyMedium = TextStyle(
        color = blackColor,
        fontSize = 14.sp,
        fontWeight = FontWeight(500),
        fontFamily = FontFamily(Font(R.font.roboto_medium))
    ),
    bodySmall = TextStyle(
        color = blackColor,
        fontSize = 12.sp,
        fontWeight = FontWeight(400),
        fontFamily = FontFamily(Font(R.font.roboto_regular))
    ),
    bodyLarge = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.5.sp
    )
)
