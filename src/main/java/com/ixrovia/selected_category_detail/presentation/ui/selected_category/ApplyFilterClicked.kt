/*
 * Callback with no arguments that sets the filter flag it was given to true whenever it is
 * invoked.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.MutableState

class ApplyFilterClicked(private val getFilteredData: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        getFilteredData.value = true
    }
}
