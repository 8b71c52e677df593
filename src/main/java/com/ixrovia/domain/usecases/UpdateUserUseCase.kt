/*
 * Updates a user's profile by passing the JSON body and user id unchanged to
 * EditProfileRepository.updateUser and returning its flow of Resource-wrapped User.
 */
package com.ixrovia.domain.usecases

import com.ixrovia.core.network.Resource
import com.ixrovia.core.responses.login.User
import com.ixrovia.domain.respository.profile.EditProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

class UpdateUserUseCase @Inject constructor(
	private val editProfileRepository: EditProfileRepository
){
	suspend operator fun invoke(args: JSONObject, userID: Int): Flow<Resource<User>> {
		return editProfileRepository.updateUser(args, userID)
	}

}
