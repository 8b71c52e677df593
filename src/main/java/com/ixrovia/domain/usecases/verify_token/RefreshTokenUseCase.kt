/*
 * Requests a token refresh through the intro repository and returns its flow.
 */
package com.ixrovia.domain.usecases.verify_token

import com.ixrovia.core.responses.refresh_token.RefreshTokenEntity
import com.ixrovia.domain.respository.intro.IntroRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RefreshTokenUseCase @Inject constructor(
    private val introRepository: IntroRepository
) {

    /**
     * Unlike most use cases here, the flow carries the entity itself rather than a Resource
     * wrapper, so callers get no Resource state.
     */
    suspend operator fun invoke(): Flow<RefreshTokenEntity> {
        return introRepository.refreshToken()
    }
}
