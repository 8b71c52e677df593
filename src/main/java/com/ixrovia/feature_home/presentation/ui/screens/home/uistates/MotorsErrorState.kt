/*
 * Failure state for the motors section, holding only a message string.
 */
package com.ixrovia.feature_home.presentation.ui.screens.home.uistates

data class MotorsErrorState(val message: String) : MotorsUiState()
