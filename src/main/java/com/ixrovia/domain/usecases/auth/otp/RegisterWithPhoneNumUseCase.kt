/*
 * Registers a user by phone number: the four fields pass straight to the OTP verification
 * repository's registerUser, whose flow of RegisterEntity results is returned unchanged.
 */
package com.ixrovia.domain.usecases.auth.otp

import com.ixrovia.core.network.Resource
import com.ixrovia.core.responses.register.RegisterEntity
import com.ixrovia.domain.respository.auth.otp_verification.OtpVerificationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RegisterWithPhoneNumUseCase @Inject constructor(
    private val otpRegisterRepository: OtpVerificationRepository
) {
    suspend operator fun invoke(
        firstName: String,
        lastName: String,
        phoneNum: String,
        password: String
    ): Flow<Resource<RegisterEntity>> {
        // Passed positionally, so this order must match registerUser's parameters.
        return otpRegisterRepository.registerUser(
            firstName,
            lastName,
            phoneNum,
            password
        )
    }
}
