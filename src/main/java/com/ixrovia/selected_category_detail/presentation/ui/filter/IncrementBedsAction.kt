/*
 * Requests a bed count one higher than the captured value, capped at ten.
 */
package com.ixrovia.selected_category_detail.presentation.ui.filter

internal class IncrementBedsAction (
    private val numOfBeds: Int,
    private val onNumOfBedClick: (Int) -> Unit,
): () -> Unit{
    override fun invoke() {
        // At 10 nothing is sent, while 9 sends 10.
        if (numOfBeds < 10) {
            onNumOfBedClick.invoke(numOfBeds + 1)
        }
    }

}
