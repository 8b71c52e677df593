package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

import kotlin.ranges.ClosedFloatingPointRange

/**
 * Handles edits to the first year field and moves the slider's lower end to match.
 */
class YearValue1Changed(
    private val yearValue1: MutableFloatState,
    private val yearSliderPosition: MutableState<ClosedFloatingPointRange<Float>>
) : (String) -> Unit {
    override fun invoke(price1: String) {

        // Empty or unparsable text becomes 0f, so "" sets the value to 0f and the range to
        // 0f..2024f.
        val newPriceValue1 = price1.toFloatOrNull() ?: 0f

        yearValue1.floatValue = newPriceValue1
        yearSliderPosition.value = (price1.toFloatOrNull() ?: 0f)..2024f
    }
}
