/*
 * Exposes OTP checking as one injectable call: invoking it hands the verification code and the OTP
 * to the repository's verifyOtp and returns that flow unchanged.
 */
package com.ixrovia.domain.usecases.auth.otp

import com.ixrovia.core.network.Resource
import com.ixrovia.domain.respository.auth.otp_verification.OtpVerificationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class OTPVerificationUseCase @Inject constructor(
    private val otpVerificationRepository: OtpVerificationRepository
) {
    suspend operator fun invoke(
        verificationCode: String,
        otp: String
    ): Flow<Resource<String>> {
        return otpVerificationRepository.verifyOtp(verificationCode, otp)
    }
}
