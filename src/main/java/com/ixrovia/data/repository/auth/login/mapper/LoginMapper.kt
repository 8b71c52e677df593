/*
 * Turns the login mutation's data into the app's LoginEntity. Missing tokens become empty strings,
 * and the user's fields are copied one for one with their nulls kept.
 */
package com.ixrovia.data.repository.auth.login.mapper

import com.ixrovia.common.LoginMutation
import com.ixrovia.core.responses.login.LoginEntity
import com.ixrovia.core.responses.login.User
import com.ixrovia.data.repository.Mapper
import javax.inject.Inject

class LoginMapper @Inject constructor() : Mapper<LoginEntity, LoginMutation.Data> {
    /**
     * A null response still gives an entity: empty tokens and a user whose fields are null.
     */
    override fun mapToEntity(type: LoginMutation.Data?): LoginEntity {
        // The safe calls cascade, so a response with no data, no login or no user leaves the later
        // fields null instead of throwing.
        val login = type?.login
        val user = login?.user
        return LoginEntity(
            token = login?.token.orEmpty(),
            refreshToken = login?.refresh_token.orEmpty(),
            user = User(
                createdAt = user?.createdAt,
                email = user?.email,
                firstName = user?.first_name,
                id = user?.id,
                phone = user?.phone,
                lastName = user?.last_name,
                image = user?.image,
            )
        )
    }
}
