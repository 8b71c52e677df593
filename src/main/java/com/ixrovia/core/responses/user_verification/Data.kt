/*
 * Wraps one nullable UserVerfication, which defaults to an empty instance instead of null.
 */
package com.ixrovia.core.responses.user_verification

data class Data(
    var userVerfication: UserVerfication? = UserVerfication()
)
