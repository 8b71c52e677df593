/*
 * Open, non-sealed base type that both LoadingState and Success extend.
 */
package com.ixrovia.feature_auth.presentation.ui.login.uistates

open class LoginUIState
