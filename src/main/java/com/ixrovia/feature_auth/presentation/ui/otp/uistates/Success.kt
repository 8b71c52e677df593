package com.ixrovia.feature_auth.presentation.ui.otp.uistates

/**
 * The code was accepted; userId is the phone sign-in's user id.
 */
data class Success(val userId: String) : OtpScreenUiState()
