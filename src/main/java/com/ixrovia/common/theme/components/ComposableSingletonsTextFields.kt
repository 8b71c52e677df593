/*
 * Provides a shared composable lambda that draws the lock drawable as an icon.
 */
package com.ixrovia.common.theme.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.ixrovia.common.R

/**
 * A null contentDescription keeps accessibility services from announcing the icon.
 */
internal val lambda1: @Composable () -> Unit = {
    Icon( painter  = painterResource(id = R.drawable.ic_lock), contentDescription = null)
}
