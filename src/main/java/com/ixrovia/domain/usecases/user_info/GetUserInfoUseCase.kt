/*
 * Loads one user's details by numeric ID through the profile repository, exposed as an injectable
 * invoke call.
 */
package com.ixrovia.domain.usecases.user_info

import com.ixrovia.core.network.Resource
import com.ixrovia.core.responses.login.User
import com.ixrovia.domain.respository.profile.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetUserInfoUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) {
    /**
     * Delegates directly, so any Resource wrapping of the result comes from the repository.
     */
    suspend operator fun invoke(userID: Int): Flow<Resource<User>> {
        return profileRepository.getUserInfo(userID)
    }
}
