package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class Price2ChangedHandler(
   private val priceValue2State: MutableFloatState,
   private val priceSliderPositionState: MutableState<ClosedFloatingPointRange<Float>>
) : Lambda<Unit>(1), Function1<String, Unit> {
   public override operator fun invoke(it: String) {
      // Empty or non-numeric text becomes 0f.
      priceValue2State.floatValue = it.toFloatOrNull() ?: 0f
      // The slider range keeps its lower end and ends at the typed value.
      priceSliderPositionState.value = priceSliderPositionState.value.start..(it.toFloatOrNull() ?: 0f)
   }
}
