package com.ixrovia.feature_auth.presentation.ui.login.googleauth

/**
 * Google sign-in as the auth sheet shows it; a non-null error is shown once as a toast.
 */
data class SignInState(
    val isSignInSuccessful: Boolean = false,
    val signInError: String? = null
)
