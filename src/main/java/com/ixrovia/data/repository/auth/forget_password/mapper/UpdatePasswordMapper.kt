/*
 * Flattens the GraphQL mutation result into an UpdatePasswordEntity by copying message, status and
 * token. A null input or a missing updatePassword yields an entity with those three fields set to
 * null, never a null entity.
 */
package com.ixrovia.data.repository.auth.forget_password.mapper

import com.ixrovia.common.UpdatePasswordMutation
import com.ixrovia.core.responses.forget_password.Data
import com.ixrovia.core.responses.forget_password.UpdatePassword
import com.ixrovia.core.responses.forget_password.UpdatePasswordEntity
import com.ixrovia.data.repository.Mapper
import javax.inject.Inject

open class UpdatePasswordMapper @Inject constructor(

) : Mapper<UpdatePasswordEntity, UpdatePasswordMutation.Data?> {
    override fun mapToEntity(type: UpdatePasswordMutation.Data?): UpdatePasswordEntity {
        return UpdatePasswordEntity(data = Data(
            updatePassword = UpdatePassword(
                message = type?.updatePassword?.message,
                status = type?.updatePassword?.status,
                token = type?.updatePassword?.token
            )
        ))
    }
}
