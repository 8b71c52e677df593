/*
 * Registers a user by email through the register repository, forwarding all seven fields
 * positionally and returning the repository's RegisterEntity flow unchanged.
 */
package com.ixrovia.domain.usecases.auth.register

import com.ixrovia.core.network.Resource
import com.ixrovia.core.responses.register.RegisterEntity
import com.ixrovia.domain.respository.auth.register.RegisterRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RegisterWithEmailUseCase @Inject constructor(
    private val registerRepository: RegisterRepository
) {
    suspend operator fun invoke(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        phoneNum: String,
        type : String,
        registerID : String? = null
    ): Flow<Resource<RegisterEntity>> {
        // Positional call: email, password, phoneNum and type are all strings, so this order must
        // match registerUser's or values land in the wrong fields.
        return registerRepository.registerUser(
            firstName,
            lastName,
            email,
            password,
            phoneNum,
            type,
            registerID
        )
    }
}
