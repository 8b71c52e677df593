package com.ixrovia.selected_category_detail.presentation.ui.filter

/**
 * Specialized class replacing lambda for area slider position change.
 */
internal class AreaSliderPositionChangeHandler(
    private val onAreaSliderPositionChange: (ClosedFloatingPointRange<Float>) -> Unit
) : ((ClosedFloatingPointRange<Float>) -> Unit) {
    /**
     * Forwards each range unchanged; the final bounds are reported by the finish action.
     */
    override fun invoke(range: ClosedFloatingPointRange<Float>) {
        onAreaSliderPositionChange(range)
    }
}
