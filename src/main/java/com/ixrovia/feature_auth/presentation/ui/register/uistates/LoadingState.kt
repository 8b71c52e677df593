/*
 * Holds the registration loading flag; it is a separate type from the OTP LoadingState.
 */
package com.ixrovia.feature_auth.presentation.ui.register.uistates

class LoadingState(val isLoading: Boolean) : RegisterUIState()
