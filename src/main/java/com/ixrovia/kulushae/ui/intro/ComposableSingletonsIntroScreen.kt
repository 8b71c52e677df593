package com.ixrovia.kulushae.ui.intro

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.ixrovia.common.R
import com.ixrovia.common.theme.typography

// Content of the "skip" OutlinedButton (IntroScreen.kt:79)
internal val lambda1: @Composable RowScope.() -> Unit = {
  Text(
    text = stringResource(R.string.skip),
    fontSize = 14.sp,
    style = typography.titleMedium,
  )
}
