/*
 * Holds a loaded motor detail entity as the content case of the motor detail screen state.
 */
package com.ixrovia.core.uistates.motor_detail

import com.ixrovia.core.responses.motor_detail.MotorDetailEntity

data class MotorContent(
    val motorDetail: MotorDetailEntity
) : MotorDetailUiState()
