package com.ixrovia.feature_auth.models

import com.squareup.moshi.JsonClass

/**
 * What the OTP screen needs, carried as JSON in its route: the sign-up details of a new phone user,
 * or (isForgetPassword) the phone and reset token of a password reset. verificationCode is the
 * phone sign-in's verification id, not the SMS code.
 */
@JsonClass(generateAdapter = true)
data class User(
    val firstName: String = "",
    val lastName: String = "",
    val phoneNum: String = "",
    val password: String = "",
    val verificationCode: String = "",
    val isForgetPassword: Boolean = false,
    val token: String = "",
)
