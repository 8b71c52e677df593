package com.ixrovia.feature_auth.presentation.ui.login.googleauth

/**
 * The Google account: its id (the backend's loginId/registerId), display name and e-mail.
 */
data class UserData(
    val userId: String,
    val username: String?,
    val email: String?
)
