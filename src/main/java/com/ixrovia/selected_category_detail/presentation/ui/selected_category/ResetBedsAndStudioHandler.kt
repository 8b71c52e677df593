/*
 * Switches the bed filter to studio: the bed count drops to 0 and the studio flag turns on, the
 * reverse of what choosing a bed count does.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class ResetBedsAndStudioHandler(
   private val numOfBedsState: MutableIntState,
   private val studioSelectedState: MutableState<Boolean>
) : Lambda<Unit>(0), Function0<Unit> {
   public override operator fun invoke() {
      numOfBedsState.intValue = 0
      studioSelectedState.value = true
   }
}
