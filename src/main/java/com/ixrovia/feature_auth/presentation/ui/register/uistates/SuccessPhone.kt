/*
 * Marks a successful phone registration and carries the verification code string; it compares by
 * value.
 */
package com.ixrovia.feature_auth.presentation.ui.register.uistates

data class SuccessPhone(val verificationCode: String): RegisterWithPhoneUiStates()
