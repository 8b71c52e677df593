/*
 * Turns the payload of an update-user mutation into a User, copying each field of its updateUser
 * object and mapping first_name and last_name to the camel-case fields.
 */
package com.ixrovia.data.repository.edit_profile.mapper

import com.ixrovia.common.UpdateUserMutation
import com.ixrovia.core.responses.login.User
import com.ixrovia.data.repository.Mapper
import javax.inject.Inject

class UpdateUserMapper @Inject constructor() :
    Mapper<User, UpdateUserMutation.Data> {

    /**
     * A null payload or a null updateUser still yields a User, with every field null.
     */
    override fun mapToEntity(type: UpdateUserMutation.Data?): User {
        return User(
            createdAt = type?.updateUser?.createdAt,
            email = type?.updateUser?.email,
            firstName = type?.updateUser?.first_name,
            id = type?.updateUser?.id,
            phone = type?.updateUser?.phone,
            lastName = type?.updateUser?.last_name,
            image = type?.updateUser?.image
        )
    }

}
