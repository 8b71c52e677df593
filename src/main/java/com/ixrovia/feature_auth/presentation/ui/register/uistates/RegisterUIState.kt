/*
 * Sealed root of registration states, separate from the phone registration states.
 */
package com.ixrovia.feature_auth.presentation.ui.register.uistates

sealed class RegisterUIState
