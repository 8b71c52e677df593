/*
 * Content case of the motor models state, with a list of models that may be null.
 */
package com.ixrovia.core.uistates.motormodels

import com.ixrovia.core.responses.motor_model.MotorModel

data class Content(
    val categories: List<MotorModel>?
) : MotorModelsUiState()
