/*
 * Marks a failed user verification and holds its error text as a string.
 */
package com.ixrovia.feature_auth.presentation.ui.otp.uistates

data class ErrorUserVerification(val error: String): UserVerificationUiState()
