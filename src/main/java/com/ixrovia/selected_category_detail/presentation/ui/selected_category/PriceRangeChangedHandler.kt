/*
 * Stores each range reported for the price slider, for example 100f..900f, as the value of the
 * shared slider state, replacing the previous range.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class PriceRangeChangedHandler(
   private val priceSliderPositionState: MutableState<ClosedFloatingPointRange<Float>>
) : Lambda<Unit>(1), Function1<ClosedFloatingPointRange<Float>, Unit> {
   public override operator fun invoke(it: ClosedFloatingPointRange<Float>) {
      priceSliderPositionState.value = it
   }
}
