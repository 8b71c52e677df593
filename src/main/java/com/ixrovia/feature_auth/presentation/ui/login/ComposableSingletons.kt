/*
 * Holds composable lambdas as object fields, so each lambda is created once and the same instance
 * is reused.
 */
package com.ixrovia.feature_auth.presentation.ui.login

import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource
import com.ixrovia.common.R

// Composable lambdas shared by the login screen.
@Suppress("unused")
object `ComposableSingletons$LoginScreenKt` {
  /**
   * Draws the common module's ic_gmail drawable, labelled "email" for accessibility.
   */
  internal val lambda_1: @androidx.compose.runtime.Composable () -> Unit = {
    Image(painterResource(R.drawable.ic_gmail), "email")
  }

  /**
   * Renders LoginScreen with no arguments.
   */
  internal val lambda_2: @androidx.compose.runtime.Composable () -> Unit = {
    LoginScreen()
  }
}
