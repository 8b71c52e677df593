/*
 * Builds a copy of the edited user from the current field states and hands it, with the user's id,
 * to the view model's updateUser.
 */
package com.ixrovia.feature_profile.presentation.ui.edit_profile

import androidx.compose.runtime.MutableState
import com.ixrovia.core.responses.login.User

internal class UpdateUserAction(
    private val user: User?,
    private val editProfileViewModel: EditProfileViewModel,
    private val firstNameState: MutableState<String>,
    private val lastNameState: MutableState<String>,
    private val emailState: MutableState<String>,
    private val phoneNumState: MutableState<String>,
    private val localImagePathState: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        // With a null user nothing is sent; otherwise the id argument is user.id converted with
        // toInt, or 0 when id is null.
        if (user != null) {
            // Only these five properties change, so every other property keeps its value from
            // user; image becomes null when no local path is set.
            val updatedUser = user.copy(
                email = emailState.value,
                firstName = firstNameState.value,
                lastName = lastNameState.value,
                phone = phoneNumState.value,
                image = localImagePathState.value
            )
            // The id is taken from the user being edited
            editProfileViewModel.updateUser(updatedUser, user.id?.toInt() ?: 0)
        }
    }
}
