/*
 * Requests a bed count one lower than the value captured at construction, never below zero.
 */
package com.ixrovia.selected_category_detail.presentation.ui.filter

internal class DecrementBedsAction(
    private val numOfBeds: Int,
    private val onNumOfBedClick: (Int) -> Unit,
): () -> Unit {
    override fun invoke() {
        // At 0 the click is ignored, while 3 sends 2.
        if (numOfBeds > 0) {
            onNumOfBedClick.invoke(numOfBeds - 1)
        }
    }
}
