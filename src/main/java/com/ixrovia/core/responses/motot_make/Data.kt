/*
 * Holds the motor_makes list of MotorMake records in one response.
 */
package com.ixrovia.core.responses.motot_make

data class Data(
    val motor_makes: List<MotorMake>
)
