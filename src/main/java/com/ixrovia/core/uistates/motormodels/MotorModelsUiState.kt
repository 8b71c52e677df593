/*
 * Sealed root of motor models states, so a when over its three cases can be exhaustive.
 */
package com.ixrovia.core.uistates.motormodels

sealed class MotorModelsUiState
