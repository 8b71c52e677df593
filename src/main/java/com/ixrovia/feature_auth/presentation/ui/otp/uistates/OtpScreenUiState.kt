/*
 * Sealed root for OTP screen states, so a when over them needs no else branch.
 */
package com.ixrovia.feature_auth.presentation.ui.otp.uistates

sealed class OtpScreenUiState
