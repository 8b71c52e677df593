/*
 * Content case of the motor makes state, with a list of makes that may be null.
 */
package com.ixrovia.core.uistates.motormakes

import com.ixrovia.core.responses.motot_make.MotorMake

data class Content(
    val categories: List<MotorMake>?
) : MotorMakesUiState()
