/*
 * Contract for setting a new password: the caller supplies the password and a token, and gets back
 * a Flow of Resource-wrapped UpdatePasswordEntity values.
 */
package com.ixrovia.domain.respository.auth.forget_password

import com.ixrovia.core.network.Resource
import com.ixrovia.core.responses.forget_password.UpdatePasswordEntity
import kotlinx.coroutines.flow.Flow

interface ForgetPasswordRepository {
    suspend fun updatePassword(
        password: String,
        token: String,
    ): Flow<Resource<UpdatePasswordEntity>>
}
