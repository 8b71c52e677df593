/*
 * Open base type that LoadingState and Success extend as password-update UI states.
 */
package com.ixrovia.feature_auth.presentation.ui.forget_password.uistates

open class UpdatePasswordUIState
