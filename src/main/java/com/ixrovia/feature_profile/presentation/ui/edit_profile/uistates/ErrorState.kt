/*
 * Wraps a message string as one case of the update UI state.
 */
package com.ixrovia.feature_profile.presentation.ui.edit_profile.uistates

data class ErrorState(val message: String) : UpdateUserUiState()
