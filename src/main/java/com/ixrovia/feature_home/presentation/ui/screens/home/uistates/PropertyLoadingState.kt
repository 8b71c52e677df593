/*
 * Properties loading state carrying a Boolean flag, shaped like the motors loading state.
 */
package com.ixrovia.feature_home.presentation.ui.screens.home.uistates

data class PropertyLoadingState(val isLoading: Boolean) : PropertiesUiState()
