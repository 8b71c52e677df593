/*
 * Sealed root of motor makes states, so a when over its three cases can be exhaustive.
 */
package com.ixrovia.core.uistates.motormakes

sealed class MotorMakesUiState
