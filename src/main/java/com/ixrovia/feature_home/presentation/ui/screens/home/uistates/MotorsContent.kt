/*
 * Motors content state whose categories list is nullable, so consumers handle null.
 */
package com.ixrovia.feature_home.presentation.ui.screens.home.uistates

import com.ixrovia.common.models.motors.Motors

data class MotorsContent(val categories: List<Motors>?) : MotorsUiState()
