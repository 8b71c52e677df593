/*
 * Password-update UI state variant holding a single isLoading flag.
 */
package com.ixrovia.feature_auth.presentation.ui.forget_password.uistates

data class LoadingState(
    val isLoading: Boolean
) : UpdatePasswordUIState()
