/*
 * Holds a registration error message; as a plain class, its instances compare by identity.
 */
package com.ixrovia.feature_auth.presentation.ui.register.uistates

class ErrorState(val message: String) : RegisterUIState()
