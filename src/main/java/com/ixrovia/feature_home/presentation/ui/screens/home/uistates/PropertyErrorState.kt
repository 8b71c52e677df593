/*
 * Failure state for the properties section, holding only a message string.
 */
package com.ixrovia.feature_home.presentation.ui.screens.home.uistates

data class PropertyErrorState(val message: String) : PropertiesUiState()
