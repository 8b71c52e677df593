/*
 * Wraps a motor detail response's Data, which defaults to null.
 */
package com.ixrovia.core.responses.motor_detail

data class MotorDetailEntity(
    val data: Data? = null
)
