/*
 * Outermost wrapper; a no-argument construction builds Data, which builds an empty
 * UserVerfication.
 */
package com.ixrovia.core.responses.user_verification

data class UserVerificationEntity(
    var data: Data? = Data()
)
