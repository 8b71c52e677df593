package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

import kotlin.ranges.ClosedFloatingPointRange

/**
 * Handles edits to the second year field and moves the slider's upper end to match.
 */
class YearValue2Changed(
    private val yearValue2: MutableFloatState,
    private val yearSliderPosition: MutableState<ClosedFloatingPointRange<Float>>
) : (String) -> Unit {
    override fun invoke(price2: String) {

        // Empty or unparsable text becomes 0f; the slider keeps its lower end.
        val newPriceValue2 = price2.toFloatOrNull() ?: 0f

        yearValue2.floatValue = newPriceValue2
        yearSliderPosition.value = yearSliderPosition.value.start..newPriceValue2
    }
}
