/*
 * Carries a loading flag as a sealed user verification state.
 */
package com.ixrovia.feature_auth.presentation.ui.otp.uistates

data class UserVerificationLoading(val isLoading: Boolean): UserVerificationUiState()
