/*
 * Text-field change callback that writes each new value straight into the first-name state,
 * unchecked.
 */
package com.ixrovia.feature_profile.presentation.ui.edit_profile

import androidx.compose.runtime.MutableState

internal class FirstNameChangeHandler(
    private val firstNameState: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        firstNameState.value = p1
    }
}
