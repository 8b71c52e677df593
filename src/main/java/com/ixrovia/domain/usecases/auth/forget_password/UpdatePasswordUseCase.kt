/*
 * Sets a new password by passing the password and token to ForgetPasswordRepository.updatePassword
 * and returning its Resource-wrapped UpdatePasswordEntity flow.
 */
package com.ixrovia.domain.usecases.auth.forget_password

import com.ixrovia.core.network.Resource
import com.ixrovia.core.responses.forget_password.UpdatePasswordEntity
import com.ixrovia.domain.respository.auth.forget_password.ForgetPasswordRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdatePasswordUseCase @Inject constructor(
	private val forgetPasswordRepository: ForgetPasswordRepository
) {
	suspend operator fun invoke(password: String, token: String): Flow<Resource<UpdatePasswordEntity>> {
		// Both parameters are Strings, so the named arguments stop them being swapped by position.
		return forgetPasswordRepository.updatePassword(
			password = password,
			token = token
		)
	}

}
