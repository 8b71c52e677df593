/*
 * Login use case that forwards all credentials unchanged to LoginRepository.loginUser and returns
 * its Resource-wrapped LoginEntity flow.
 */
package com.ixrovia.domain.usecases.auth.login

import com.ixrovia.core.network.Resource
import com.ixrovia.core.responses.login.LoginEntity
import com.ixrovia.domain.respository.auth.login.LoginRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LoginWithEmailUseCase @Inject constructor(
	private val loginRepository: LoginRepository
	) {
		suspend operator fun invoke(
			email: String,
			phoneNum: String,
			password: String,
			type: String,
			loginID: String? = null,
		): Flow<Resource<LoginEntity>> {
			// loginID is passed by position as the fifth argument, so it depends on the parameter
			// order of loginUser.
			return loginRepository.loginUser(email = email, phoneNum =  phoneNum, password = password, type =  type, loginID)
		}

}
