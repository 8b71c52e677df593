/*
 * Singleton home loading state that carries no flag, unlike the motors and property loading
 * states.
 */
package com.ixrovia.feature_home.presentation.ui.screens.home.uistates

object HomeLoadingState : HomeListUiState()
