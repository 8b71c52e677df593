package com.ixrovia.core.responses.refresh_token

/**
 * New tokens from refresh-token; error is true when the refresh failed.
 */
data class RefreshTokenEntity(
    val token: String? = null,
    val refreshToken: String? = null,
    val error: Boolean = false
)
