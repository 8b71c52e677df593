/*
 * Stores each string it receives as the value of a Compose string state, replacing the previous
 * selection.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class SelectedItemChangedHandler(
   private val selectedItemState: MutableState<String>
) : Lambda<Unit>(1), Function1<String, Unit> {
   public override operator fun invoke(it: String) {
      selectedItemState.value = it
   }
}
