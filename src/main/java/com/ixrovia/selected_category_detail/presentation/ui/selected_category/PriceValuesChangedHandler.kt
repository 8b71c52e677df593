/*
 * Sets the lower and upper price states in one call, the first argument to the first state and the
 * second to the second, as in (100f, 900f).
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.MutableFloatState
import kotlin.jvm.internal.Lambda

internal class PriceValuesChangedHandler(
   private val priceValue1State: MutableFloatState,
   private val priceValue2State: MutableFloatState
) : Lambda<Unit>(2), Function2<Float, Float, Unit> {
   public override operator fun invoke(fromValue: Float, toValue: Float) {
      priceValue1State.floatValue = fromValue
      priceValue2State.floatValue = toValue
   }
}
