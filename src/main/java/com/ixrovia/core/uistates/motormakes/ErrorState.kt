/*
 * Error case of the motor makes state, carrying a message; its simple name repeats in the models
 * package.
 */
package com.ixrovia.core.uistates.motormakes

data class ErrorState(val message: String) : MotorMakesUiState()
