/*
 * Loading case of the motor makes state, holding a flag for whether loading is in progress.
 */
package com.ixrovia.core.uistates.motormakes

data class LoadingState(val isLoading: Boolean) : MotorMakesUiState()
