/*
 * Holds one composable lambda that renders OTPScreen with a User built from five empty strings.
 */
package com.ixrovia.feature_auth.presentation.ui.otp

import androidx.compose.runtime.Composable
import com.ixrovia.feature_auth.models.User

object ComposableSingletons {
	internal val lambda1: @Composable () -> Unit = {
		OTPScreen(User("", "", "", "", ""))
	}
}
