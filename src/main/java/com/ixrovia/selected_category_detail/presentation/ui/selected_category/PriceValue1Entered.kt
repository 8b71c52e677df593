/*
 * Callback for text entered as the first price: it stores the parsed number and restarts the
 * slider range from that number.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlin.ranges.ClosedFloatingPointRange

class PriceValue1Entered(private val priceValue1: MutableFloatState, private val priceSliderPosition: MutableState<ClosedFloatingPointRange<Float>>) : Function1<String, Unit> {
    override fun invoke(price1: String) {
        priceValue1.floatValue = price1.toFloatOrNull() ?: 0.0f
        // Text that does not parse, such as "", becomes 0.0; "250" gives 250.0..100000000.0 with
        // that fixed end.
        priceSliderPosition.value = (price1.toFloatOrNull() ?: 0.0f) .. 100000000.0f
    }
}
