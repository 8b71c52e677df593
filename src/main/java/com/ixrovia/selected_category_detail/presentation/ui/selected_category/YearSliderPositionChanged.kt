/*
 * Callback that stores the range it receives into the year slider-position state, replacing the
 * previous range as a whole.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.MutableState
import kotlin.ranges.ClosedFloatingPointRange

class YearSliderPositionChanged(private val yearSliderPosition: MutableState<ClosedFloatingPointRange<Float>>) : Function1<ClosedFloatingPointRange<Float>, Unit> {
    override fun invoke(range: ClosedFloatingPointRange<Float>) {
        yearSliderPosition.value = range
    }
}
