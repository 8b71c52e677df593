/*
 * Callback for text entered as the second price: it stores the parsed number and sets the slider's
 * end.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlin.ranges.ClosedFloatingPointRange

class PriceValue2Entered(private val priceValue2: MutableFloatState, private val priceSliderPosition: MutableState<ClosedFloatingPointRange<Float>>) : Function1<String, Unit> {
    override fun invoke(price2: String) {
        // Text that does not parse as a Float, including an empty string, is stored as 0.0.
        priceValue2.floatValue = price2.toFloatOrNull() ?: 0.0f
        // The second price also sets the slider's upper bound: "900" gives start..900.0.
        priceSliderPosition.value = priceSliderPosition.value.start .. (price2.toFloatOrNull() ?: 0.0f)
    }
}
