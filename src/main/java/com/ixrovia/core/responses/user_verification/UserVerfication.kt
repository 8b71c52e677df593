/*
 * Holds the verification result; every field is nullable and defaults to null when absent.
 */
package com.ixrovia.core.responses.user_verification

data class UserVerfication(
    var isExist: Boolean? = null,
    var status: String? = null,
    var token: String? = null
)
