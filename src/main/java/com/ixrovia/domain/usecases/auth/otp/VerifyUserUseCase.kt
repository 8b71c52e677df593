/*
 * Checks a user through the OTP verification repository's verifyUser, forwarding type, value and
 * header and returning its UserVerificationEntity flow without change.
 */
package com.ixrovia.domain.usecases.auth.otp

import com.ixrovia.core.network.Resource
import com.ixrovia.core.responses.user_verification.UserVerificationEntity
import com.ixrovia.domain.respository.auth.otp_verification.OtpVerificationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class VerifyUserUseCase @Inject constructor(
    private val otpVerificationRepository: OtpVerificationRepository
) {
    suspend operator fun invoke(
        type: String,
        value: String,
        header: String,
    ): Flow<Resource<UserVerificationEntity>> {
        // Named arguments keep the three same-typed strings from being swapped if the repository's
        // parameter order changes.
        return otpVerificationRepository.verifyUser(
            type = type,
            value = value,
            header = header
        )
    }
}
