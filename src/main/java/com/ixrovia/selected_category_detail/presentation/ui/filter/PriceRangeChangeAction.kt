/*
 * Passes every float range it receives straight to the supplied callback, unmodified, while the
 * finish action reports the settled bounds separately.
 */
package com.ixrovia.selected_category_detail.presentation.ui.filter

import kotlin.ranges.ClosedFloatingPointRange

internal class PriceRangeChangeAction(
    private val onPriceSliderPositionChange: (ClosedFloatingPointRange<Float>) -> Unit,
) : (ClosedFloatingPointRange<Float>) -> Unit {
    override fun invoke(range: ClosedFloatingPointRange<Float>) {
        onPriceSliderPositionChange.invoke(range)
    }
}
