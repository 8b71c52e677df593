/*
 * Error case of the motor models state, carrying a message; imports must pick this package over
 * the makes one.
 */
package com.ixrovia.core.uistates.motormodels

data class ErrorState(val message: String) : MotorModelsUiState()
