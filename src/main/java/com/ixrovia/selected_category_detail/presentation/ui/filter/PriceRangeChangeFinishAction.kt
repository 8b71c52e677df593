/*
 * Reports a price range as two separate floats, its start and inclusive end, when invoked with no
 * arguments.
 */
package com.ixrovia.selected_category_detail.presentation.ui.filter

import kotlin.ranges.ClosedFloatingPointRange

internal class PriceRangeChangeFinishAction(
    private val onPriceSliderPositionChangeFinish: (Float, Float) -> Unit,
    private val priceSliderPosition : ClosedFloatingPointRange<Float>,
) : () -> Unit {
    /**
     * Bounds come from the range captured at construction, so 100f..500f sends (100f, 500f) even
     * if the slider later moves.
     */
    override fun invoke() {
        onPriceSliderPositionChangeFinish.invoke(
            priceSliderPosition.start,
            priceSliderPosition.endInclusive
        )
    }
}
