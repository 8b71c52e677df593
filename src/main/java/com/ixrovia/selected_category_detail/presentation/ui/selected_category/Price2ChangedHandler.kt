package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class Price2ChangedHandler(
   private val priceValue2State: MutableFloatState,
   private val priceSliderPositionState: MutableState<ClosedFloatingPointRange<Float>>
) : Lambda<Unit>(1), Function1<String, Unit> {
   public override operator fun invoke(it: String) {
      // Empty or non-numeric text becomes 0f, so the range becomes 0f..1E8f.
      priceValue2State.floatValue = it.toFloatOrNull() ?: 0f
      // The slider range starts at the typed value and ends at 1E8f.
      priceSliderPositionState.value = (it.toFloatOrNull() ?: 0f)..1E8f
   }
}
