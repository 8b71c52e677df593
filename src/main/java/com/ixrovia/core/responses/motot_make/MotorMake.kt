package com.ixrovia.core.responses.motot_make

/**
 * A motor make: its id and title.
 */
data class MotorMake(
    val id: String,
    val title: String
)
