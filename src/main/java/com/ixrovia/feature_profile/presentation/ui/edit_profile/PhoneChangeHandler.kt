/*
 * Text-field change callback that writes each new value straight into the phone-number state,
 * unchecked.
 */
package com.ixrovia.feature_profile.presentation.ui.edit_profile

import androidx.compose.runtime.MutableState

internal class PhoneChangeHandler(
    private val phoneNumState: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        phoneNumState.value = p1
    }
}
