/*
 * Stores a chosen bed count in an int state and clears the studio flag in the same call, so
 * choosing a number of beds and choosing studio cannot both stay on.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class BedsChangedHandler(
   private val numOfBedsState: MutableIntState,
   private val studioSelectedState: MutableState<Boolean>
) : Lambda<Unit>(1), Function1<Int, Unit> {
   public override operator fun invoke(value: Int) {
      numOfBedsState.intValue = value
      studioSelectedState.value = false
   }
}
