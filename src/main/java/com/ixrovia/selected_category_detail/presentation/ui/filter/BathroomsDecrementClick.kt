package com.ixrovia.selected_category_detail.presentation.ui.filter

/**
 * Specialized class replacing lambda for bathroom decrement click.
 */
internal class BathroomsDecrementClick(
    private val numOfBathrooms: Int,
    private val onNumOfBathroomClick: (Int) -> Unit
) : (() -> Unit) {
    override fun invoke() {
        // Floors the count at 0; a tap at 0 sends no callback.
        if (numOfBathrooms > 0) {
            onNumOfBathroomClick(numOfBathrooms - 1)
        }
    }
}
