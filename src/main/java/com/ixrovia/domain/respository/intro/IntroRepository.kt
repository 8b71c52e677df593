/*
 * Token contract: verifyToken emits a Boolean and refreshToken emits a RefreshTokenEntity, both as
 * bare Flows without Resource.
 */
package com.ixrovia.domain.respository.intro

import com.ixrovia.core.responses.refresh_token.RefreshTokenEntity
import kotlinx.coroutines.flow.Flow

interface IntroRepository {
    suspend fun verifyToken(): Flow<Boolean>
    suspend fun refreshToken(): Flow<RefreshTokenEntity>
}
