/*
 * Sealed root for user verification states, kept separate from the OTP screen states.
 */
package com.ixrovia.feature_auth.presentation.ui.otp.uistates

sealed class UserVerificationUiState
