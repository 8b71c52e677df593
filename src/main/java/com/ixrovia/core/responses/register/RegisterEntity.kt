/*
 * Holds the result of registering: a message, a token, a refresh token and the User.
 */
package com.ixrovia.core.responses.register

import com.ixrovia.core.responses.login.User

data class RegisterEntity(
    val message: String,
    val token: String,
    val refreshToken: String,
    val user: User
)
