/*
 * Holds two required token strings and a required User, read and written by
 * LoginEntityJsonAdapter.
 */
package com.ixrovia.core.responses.login

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginEntity(
        val token: String,
        val refreshToken: String,
        val user: User
)
