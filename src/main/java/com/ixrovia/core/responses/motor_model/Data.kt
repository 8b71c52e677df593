/*
 * Holds the motor_models list of MotorModel records in one response.
 */
package com.ixrovia.core.responses.motor_model

data class Data(
    val motor_models: List<MotorModel>
)
