package com.ixrovia.feature_auth.presentation.ui.login.uistates

/**
 * An empty message shows no dialog; the screens clear an error by setting "".
 */
data class ErrorState(val message: String) : LoginUIState()
