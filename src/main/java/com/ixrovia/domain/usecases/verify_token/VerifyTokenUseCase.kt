/*
 * Asks the intro repository to verify the token and passes on its Boolean flow unchanged.
 */
package com.ixrovia.domain.usecases.verify_token

import com.ixrovia.domain.respository.intro.IntroRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class VerifyTokenUseCase @Inject constructor(
    private val introRepository: IntroRepository
) {

    /**
     * Emits plain Booleans with no Resource wrapper.
     */
    suspend operator fun invoke(): Flow<Boolean> {
        return introRepository.verifyToken()
    }
}
