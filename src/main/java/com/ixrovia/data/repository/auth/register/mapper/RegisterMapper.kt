package com.ixrovia.data.repository.auth.register.mapper

import com.ixrovia.common.RegisterMutation
import com.ixrovia.core.responses.login.User
import com.ixrovia.core.responses.register.RegisterEntity
import com.ixrovia.data.repository.Mapper

import javax.inject.Inject

class RegisterMapper @Inject constructor() : Mapper<RegisterEntity, RegisterMutation.Data> {
    override fun mapToEntity(type: RegisterMutation.Data?): RegisterEntity {
        val user = type?.register?.user
        // A missing message or token becomes the text "null" through toString, not an empty
        // string; user fields stay null, and a null type still yields an entity.
        return RegisterEntity(
            message = type?.register?.message.toString(),
            access_token = type?.register?.token.toString(),
            refresh_token = type?.register?.refresh_token.toString(),
            relationalUserProperty = User(
                createdAt = user?.createdAt,
                email = user?.email,
                first_name = user?.first_name,
                id = user?.id,
                phone = user?.phone,
                last_name = user?.last_name,
                image = user?.image,
            )
        )
    }
}
