package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlin.ranges.ClosedFloatingPointRange

class PriceValue2Entered(private val priceValue2: MutableFloatState, private val priceSliderPosition: MutableState<ClosedFloatingPointRange<Float>>) : Function1<String, Unit> {
    override fun invoke(price2: String) {
        // Text that toFloatOrNull cannot parse, like "abc", becomes 0.
        priceValue2.floatValue = price2.toFloatOrNull() ?: 0.0f
        // The second price also sets the slider's lower bound: "900" gives 900.0..1.0E8.
        priceSliderPosition.value = (price2.toFloatOrNull() ?: 0.0f) .. 100000000.0f
    }
}
