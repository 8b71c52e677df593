/*
 * Sealed root of motor detail states, so a when over the loading, error and content cases can be
 * exhaustive.
 */
package com.ixrovia.core.uistates.motor_detail

sealed class MotorDetailUiState
