/*
 * Carries a loading flag as one case of the update UI state.
 */
package com.ixrovia.feature_profile.presentation.ui.edit_profile.uistates

data class LoadingUpdate(val isLoading: Boolean) : UpdateUserUiState()
