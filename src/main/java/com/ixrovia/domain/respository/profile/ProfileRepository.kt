/*
 * Profile contract: getUserInfo loads a User by its id, while deleteUser takes no id and emits a
 * Resource-wrapped String.
 */
package com.ixrovia.domain.respository.profile

import com.ixrovia.core.network.Resource
import com.ixrovia.core.responses.login.User
import kotlinx.coroutines.flow.Flow

interface ProfileRepository {
    suspend fun getUserInfo(userID: Int): Flow<Resource<User>>
    suspend fun deleteUser(): Flow<Resource<String>>
}
