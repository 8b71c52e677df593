/*
 * Holds a Compose state and, on each call with a new area range such as 10f..50f, stores that
 * whole range as the state's value so its readers recompose.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class AreaRangeChangedHandler(
   private val areaSliderPositionState: MutableState<ClosedFloatingPointRange<Float>>
) : Lambda<Unit>(1), Function1<ClosedFloatingPointRange<Float>, Unit> {
   public override operator fun invoke(it: ClosedFloatingPointRange<Float>) {
      areaSliderPositionState.value = it
   }
}
