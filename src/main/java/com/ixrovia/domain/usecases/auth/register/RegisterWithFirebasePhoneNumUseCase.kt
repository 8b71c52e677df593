/*
 * Starts phone-number registration by handing the Activity and phone number to the register
 * repository's registerUserWithPhone and returning its flow of string results.
 */
package com.ixrovia.domain.usecases.auth.register

import android.app.Activity
import com.ixrovia.core.network.Resource
import com.ixrovia.domain.respository.auth.register.RegisterRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RegisterWithFirebasePhoneNumUseCase @Inject constructor(
    private val registerRepository: RegisterRepository
) {
    suspend operator fun invoke(
        activity: Activity,
        phoneNum: String
    ): Flow<Resource<String>> {
        return registerRepository.registerUserWithPhone(activity, phoneNum)
    }
}
