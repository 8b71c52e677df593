/*
 * Holds a loading flag as one of the OTP screen's sealed states.
 */
package com.ixrovia.feature_auth.presentation.ui.otp.uistates

data class LoadingState(val isLoading: Boolean) : OtpScreenUiState()
