/*
 * Marks a successful user verification and wraps the UserVerificationEntity.
 */
package com.ixrovia.feature_auth.presentation.ui.otp.uistates

import com.ixrovia.core.responses.user_verification.UserVerificationEntity

data class SuccessUserVerification(val userVerificationEntity: UserVerificationEntity): UserVerificationUiState()
