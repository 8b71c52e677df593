/*
 * Copies two floats into two Compose float states on each call, the first argument to the first
 * state and the second to the second, so (20f, 80f) sets them to 20f and 80f.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.MutableFloatState
import kotlin.jvm.internal.Lambda

internal class AreaValuesChangedHandler(
   private val areaValue1State: MutableFloatState,
   private val areaValue2State: MutableFloatState
) : Lambda<Unit>(2), Function2<Float, Float, Unit> {
   public override operator fun invoke(fromValue: Float, toValue: Float) {
      areaValue1State.floatValue = fromValue
      areaValue2State.floatValue = toValue
   }
}
