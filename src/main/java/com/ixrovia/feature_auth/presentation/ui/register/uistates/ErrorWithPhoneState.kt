/*
 * Holds a phone registration error message and compares by identity, not by value.
 */
package com.ixrovia.feature_auth.presentation.ui.register.uistates

class ErrorWithPhoneState(val message: String) : RegisterWithPhoneUiStates()
