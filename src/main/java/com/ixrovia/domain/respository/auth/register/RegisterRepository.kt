/*
 * Registration contract with two paths: a full registration that returns RegisterEntity, and a
 * phone-only one that needs an Activity and yields a String.
 */
package com.ixrovia.domain.respository.auth.register

import android.app.Activity
import com.ixrovia.core.network.Resource
import com.ixrovia.core.responses.register.RegisterEntity
import kotlinx.coroutines.flow.Flow

interface RegisterRepository {
    /**
     * Only phoneNum and registerID are nullable, and registerID defaults to null when left out.
     */
    suspend fun registerUser(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        phoneNum: String?,
        type: String,
        registerID: String? = null
    ): Flow<Resource<RegisterEntity>>

    suspend fun registerUserWithPhone(
        activity: Activity,
        phoneNum: String
    ): Flow<Resource<String>>
}
