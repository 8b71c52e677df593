/*
 * Login contract: email and phoneNum may both be null, password and type are required, and loginID
 * may be left out, defaulting to null, with results arriving as a Flow of Resource-wrapped
 * LoginEntity values.
 */
package com.ixrovia.domain.respository.auth.login

import com.ixrovia.core.network.Resource
import com.ixrovia.core.responses.login.LoginEntity
import kotlinx.coroutines.flow.Flow

interface LoginRepository {
    suspend fun loginUser(
        email: String?,
        phoneNum: String?,
        password: String,
        type: String,
        loginID: String? = null
    ): Flow<Resource<LoginEntity>>
}
