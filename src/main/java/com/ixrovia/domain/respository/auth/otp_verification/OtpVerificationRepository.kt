/*
 * Groups three verification-related calls, each a suspend function that returns a Flow of Resource
 * values, and nothing in these signatures fixes an order between them.
 */
package com.ixrovia.domain.respository.auth.otp_verification

import com.ixrovia.core.network.Resource
import com.ixrovia.core.responses.register.RegisterEntity
import com.ixrovia.core.responses.user_verification.UserVerificationEntity
import kotlinx.coroutines.flow.Flow

interface OtpVerificationRepository {
    suspend fun registerUser(
        firstName: String,
        lastName: String,
        phone: String,
        password: String,
    ): Flow<Resource<RegisterEntity>>

    suspend fun verifyUser(
        type: String,
        value: String,
        header: String,
    ): Flow<Resource<UserVerificationEntity>>

    /**
     * Unlike the other two methods, this one carries a plain String inside Resource rather than an
     * entity type.
     */
    suspend fun verifyOtp(
        verificationCode: String,
        otp: String,
    ): Flow<Resource<String>>
}
