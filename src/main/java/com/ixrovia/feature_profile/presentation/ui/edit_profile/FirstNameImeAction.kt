/*
 * Keyboard action callback that moves focus one step down to the next focusable element, ignoring
 * the KeyboardActionScope it receives.
 */
package com.ixrovia.feature_profile.presentation.ui.edit_profile

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

internal class FirstNameImeAction(
    private val focusManager: FocusManager
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(p1: KeyboardActionScope) {
        focusManager.moveFocus(FocusDirection.Down)
    }
}
