/*
 * Parses typed price text into the lower price state and moves the slider's lower end to match.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class Price1ChangedHandler(
   private val priceValue1State: MutableFloatState,
   private val priceSliderPositionState: MutableState<ClosedFloatingPointRange<Float>>
) : Lambda<Unit>(1), Function1<String, Unit> {
   public override operator fun invoke(it: String) {
      // Empty or non-numeric text becomes 0f, so clearing the field resets the start; typing "150"
      // with a range of 0f..500f gives 150f and a range of 150f..500f.
      priceValue1State.floatValue = it.toFloatOrNull() ?: 0f
      // The slider range starts at the typed value and keeps its upper end.
      priceSliderPositionState.value = (it.toFloatOrNull() ?: 0f)..priceSliderPositionState.value.endInclusive
   }
}
