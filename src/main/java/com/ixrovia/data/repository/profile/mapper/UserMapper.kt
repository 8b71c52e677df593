/*
 * Converts a user-info query result into the User model used by the profile repository.
 */
package com.ixrovia.data.repository.profile.mapper

import com.ixrovia.common.UserInfoQuery
import com.ixrovia.core.responses.login.User
import com.ixrovia.data.repository.Mapper
import javax.inject.Inject

open class UserMapper @Inject constructor() : Mapper<User, UserInfoQuery.Data> {
    /**
     * A null argument or missing userInfo gives a User with every field null instead of throwing.
     */
    override fun mapToEntity(type: UserInfoQuery.Data?): User {
        return User(
            type?.userInfo?.createdAt,
            type?.userInfo?.email,
            type?.userInfo?.first_name,
            type?.userInfo?.id,
            type?.userInfo?.phone,
            type?.userInfo?.last_name,
            type?.userInfo?.image
        )
    }
}
