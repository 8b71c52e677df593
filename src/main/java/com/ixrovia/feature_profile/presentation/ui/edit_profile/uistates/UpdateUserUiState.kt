/*
 * Sealed root, so a when over its subclasses can be exhaustive without else.
 */
package com.ixrovia.feature_profile.presentation.ui.edit_profile.uistates

sealed class UpdateUserUiState
