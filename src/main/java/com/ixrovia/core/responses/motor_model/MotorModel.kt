/*
 * One motor model with a string id, an integer motor_make_id and a title.
 */
package com.ixrovia.core.responses.motor_model

data class MotorModel(
    val id: String,
    val motor_make_id: Int,
    val title: String
)
