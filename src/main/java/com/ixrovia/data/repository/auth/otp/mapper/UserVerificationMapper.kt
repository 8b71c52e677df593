/*
 * Maps the result of the user-verification mutation to the UserVerificationEntity the app works
 * with, copying isExist, status and token into nested Data and UserVerfication wrappers.
 */
package com.ixrovia.data.repository.auth.otp.mapper

import com.ixrovia.common.UserVerficationMutation
import com.ixrovia.core.responses.user_verification.Data
import com.ixrovia.core.responses.user_verification.UserVerfication
import com.ixrovia.core.responses.user_verification.UserVerificationEntity
import com.ixrovia.data.repository.Mapper
import javax.inject.Inject

class UserVerificationMapper @Inject constructor() :
    Mapper<UserVerificationEntity, UserVerficationMutation.Data> {
    /**
     * A null response gives a UserVerfication whose fields are all null.
     */
    override fun mapToEntity(type: UserVerficationMutation.Data?): UserVerificationEntity {
        // A response whose userVerfication field is null also leaves verification null, so the
        // entity is still built with all-null fields and nothing throws.
        val verification = type?.userVerfication
        return UserVerificationEntity(
            data = Data(
                userVerfication = UserVerfication(
                    isExist = verification?.isExist,
                    status = verification?.status,
                    token = verification?.token,
                )
            )
        )
    }
}
