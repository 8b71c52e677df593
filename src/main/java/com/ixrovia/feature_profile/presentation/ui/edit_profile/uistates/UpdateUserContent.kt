/*
 * Carries a User value as one case of the update UI state.
 */
package com.ixrovia.feature_profile.presentation.ui.edit_profile.uistates

import com.ixrovia.core.responses.login.User

data class UpdateUserContent(val user: User) : UpdateUserUiState()
