package com.ixrovia.feature_auth.presentation.ui.forget_password.uistates

/**
 * An empty message shows no dialog; the screen clears an error by setting "".
 */
data class ErrorState(val message: String) : UpdatePasswordUIState()
