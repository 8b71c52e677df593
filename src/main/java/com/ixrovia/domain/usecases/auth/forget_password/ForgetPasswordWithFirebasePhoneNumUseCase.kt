/*
 * Starts the forgotten-password step for a phone number by reusing
 * RegisterRepository.registerUserWithPhone with the given Activity and returning its flow of
 * Resource-wrapped String results.
 */
package com.ixrovia.domain.usecases.auth.forget_password

import android.app.Activity
import com.ixrovia.core.network.Resource
import com.ixrovia.domain.respository.auth.register.RegisterRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ForgetPasswordWithFirebasePhoneNumUseCase @Inject constructor(
	private val registerRepository: RegisterRepository
) {
	suspend operator fun invoke(activity: Activity,
															 phoneNum: String): Flow<Resource<String>> {
		return registerRepository.registerUserWithPhone(activity, phoneNum)
	}

}
