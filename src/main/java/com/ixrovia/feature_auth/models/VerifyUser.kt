package com.ixrovia.feature_auth.models

import com.squareup.moshi.JsonClass

/**
 * A UserVerfication request (verifyType "google", "email" or "phone"); its JSON is the payload of
 * the request's X-Digital-Signature.
 */
@JsonClass(generateAdapter = true)
data class VerifyUser(
    val verifyType: String,
    val value: String
)
