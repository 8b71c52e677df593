/*
 * Keyboard action handler that moves focus one step down through the shared FocusManager.
 */
package com.ixrovia.selected_category_detail.presentation.ui.filter.components

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

internal class MoveFocusDownOnNext(private val focusManager : FocusManager): Function1<KeyboardActionScope, Unit> {
  /**
   * The action scope is unused, because only the focus direction matters.
   */
  override fun invoke(scope: KeyboardActionScope) {
    focusManager.moveFocus(FocusDirection.Down)
  }

}
