/*
 * Holds two shared composable lambdas: one emits nothing, the other draws the back icon.
 */
package com.ixrovia.common.theme.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.ixrovia.common.R

internal val topBarLambda1: @Composable () -> Unit = {}

/**
 * Uses the Material 2 Icon, unlike the Material 3 Icon the lock lambda uses.
 */
internal val lambda2: @Composable () -> Unit = {
    Icon(painter = painterResource(id = R.drawable.ic_back), contentDescription = "back_img")
}
