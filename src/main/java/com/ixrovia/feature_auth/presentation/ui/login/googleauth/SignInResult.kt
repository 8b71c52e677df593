package com.ixrovia.feature_auth.presentation.ui.login.googleauth

/**
 * Outcome of a Google sign-in: the account, or the error message when there is none.
 */
data class SignInResult(
    val data: UserData?,
    val errorMessage: String?
)
