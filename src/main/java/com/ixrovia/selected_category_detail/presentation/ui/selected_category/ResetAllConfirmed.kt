/*
 * Callback with no arguments that sets its reset-all flag to true.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.MutableState

class ResetAllConfirmed(private val resetAll: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        resetAll.value = true
    }
}
