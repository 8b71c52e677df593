/*
 * Profile update contract: args is passed as a JSONObject together with userID, and a User comes
 * back wrapped in Resource.
 */
package com.ixrovia.domain.respository.profile

import com.ixrovia.core.network.Resource
import com.ixrovia.core.responses.login.User
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

interface EditProfileRepository {
    suspend fun updateUser(
        args: JSONObject,
        userID: Int,
    ): Flow<Resource<User>>
}
