/*
 * Carries a message string as one of the OTP screen's sealed states.
 */
package com.ixrovia.feature_auth.presentation.ui.otp.uistates

data class ErrorState(val message: String): OtpScreenUiState()
