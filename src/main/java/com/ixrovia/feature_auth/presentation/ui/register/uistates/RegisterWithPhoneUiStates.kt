/*
 * Sealed root of phone registration states, including the success state that carries a
 * verification code.
 */
package com.ixrovia.feature_auth.presentation.ui.register.uistates

sealed class RegisterWithPhoneUiStates
