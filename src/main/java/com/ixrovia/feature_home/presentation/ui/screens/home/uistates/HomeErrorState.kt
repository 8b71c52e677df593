/*
 * Failure state of the home list, holding only a message string.
 */
package com.ixrovia.feature_home.presentation.ui.screens.home.uistates

data class HomeErrorState(val message: String) : HomeListUiState()
