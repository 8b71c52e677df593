/*
 * Converts a GraphQL register mutation result into a RegisterEntity, copying the message, both
 * tokens and the user's profile fields across.
 */
package com.ixrovia.data.repository.auth.register.mapper

import com.ixrovia.common.RegisterMutation
import com.ixrovia.core.responses.login.User
import com.ixrovia.core.responses.register.RegisterEntity
import com.ixrovia.data.repository.Mapper

import javax.inject.Inject

class RegisterMapper @Inject constructor() : Mapper<RegisterEntity, RegisterMutation.Data> {
    override fun mapToEntity(type: RegisterMutation.Data?): RegisterEntity {
        // A missing register or user still yields a User object, just with every field null.
        val user = type?.register?.user
        // Kotlin's toString on a null value returns the text "null", so absent message or tokens
        // never arrive as null.
        return RegisterEntity(
            message = type?.register?.message.toString(),
            token = type?.register?.token.toString(),
            refreshToken = type?.register?.refresh_token.toString(),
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
