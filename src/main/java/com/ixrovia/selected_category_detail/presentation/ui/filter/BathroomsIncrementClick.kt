package com.ixrovia.selected_category_detail.presentation.ui.filter

/**
 * Specialized class replacing lambda for bathroom increment click.
 */
internal class BathroomsIncrementClick(
    private val numOfBathrooms: Int,
    private val onNumOfBathroomClick: (Int) -> Unit
) : (() -> Unit) {
    override fun invoke() {
        // Caps the count at 10; a tap at 10 sends no callback.
        if (numOfBathrooms < 10) {
            onNumOfBathroomClick(numOfBathrooms + 1)
        }
    }
}
