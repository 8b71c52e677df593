/*
 * Callback with no arguments that sets its filter flag to true; repeated calls simply leave it
 * true.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.MutableState

class ApplyFilterConfirmed(private val getFilteredData: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        getFilteredData.value = true
    }
}
