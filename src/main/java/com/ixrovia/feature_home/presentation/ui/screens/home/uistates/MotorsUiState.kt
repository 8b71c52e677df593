/*
 * Sealed root for motors states, letting when-expressions cover every subclass.
 */
package com.ixrovia.feature_home.presentation.ui.screens.home.uistates

sealed class MotorsUiState
