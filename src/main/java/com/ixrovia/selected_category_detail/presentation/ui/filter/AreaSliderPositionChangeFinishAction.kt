package com.ixrovia.selected_category_detail.presentation.ui.filter

/**
 * Specialized class replacing lambda for area slider position change finish.
 */
internal class AreaSliderPositionChangeFinishAction(
    private val onAreaSliderPositionChangeFinish: (Float, Float) -> Unit,
    private val areaSliderPosition: ClosedFloatingPointRange<Float>
) : (() -> Unit) {
    /**
     * Reports the range captured at construction, not a live value, as separate start and end
     * bounds.
     */
    override fun invoke() {
        onAreaSliderPositionChangeFinish(
            areaSliderPosition.start,
            areaSliderPosition.endInclusive
        )
    }
}
