/*
 * Loading case of the motor models state, holding a flag for whether loading is in progress.
 */
package com.ixrovia.core.uistates.motormodels

data class LoadingState(val isLoading: Boolean) : MotorModelsUiState()
