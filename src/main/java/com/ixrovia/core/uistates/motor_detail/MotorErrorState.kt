/*
 * Error case of the motor detail state, carrying a message string for display.
 */
package com.ixrovia.core.uistates.motor_detail

data class MotorErrorState(val message: String) : MotorDetailUiState()
