/*
 * Exposes account deletion as an injectable callable that forwards to the profile repository and
 * returns its flow unchanged.
 */
package com.ixrovia.domain.usecases.profile

import com.ixrovia.core.network.Resource
import com.ixrovia.domain.respository.profile.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DeleteUserUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) {
    suspend operator fun invoke(): Flow<Resource<String>> = profileRepository.deleteUser()
}
