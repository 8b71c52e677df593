/*
 * Holds the loading flag for phone registration; as a plain class, equality is by reference.
 */
package com.ixrovia.feature_auth.presentation.ui.register.uistates

class LoadingPhoneState(val isLoading: Boolean) : RegisterWithPhoneUiStates()
