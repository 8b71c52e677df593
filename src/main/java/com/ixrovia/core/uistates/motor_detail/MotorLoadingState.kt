/*
 * Loading case of the motor detail state, where the flag tells whether loading is in progress.
 */
package com.ixrovia.core.uistates.motor_detail

data class MotorLoadingState(val isLoading: Boolean) : MotorDetailUiState()
