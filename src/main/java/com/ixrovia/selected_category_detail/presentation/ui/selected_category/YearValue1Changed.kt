/*
 * Handles edits to the first year field and moves the slider's lower end to match, keeping the
 * stored value and the slider in step.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

import kotlin.ranges.ClosedFloatingPointRange

class YearValue1Changed(
    private val yearValue1: MutableFloatState,
    private val yearSliderPosition: MutableState<ClosedFloatingPointRange<Float>>
) : (String) -> Unit {
    override fun invoke(price1: String) {

        // Empty or unparsable text becomes 0f; the slider keeps its upper end.
        val newPriceValue1 = price1.toFloatOrNull() ?: 0f

        yearValue1.floatValue = newPriceValue1
        // Example: a range of 1990..2020 and input "2005" give 2005..2020.
        yearSliderPosition.value = newPriceValue1..yearSliderPosition.value.endInclusive
    }
}
