/*
 * Returns a new Compose Boolean state set to false on each call, usable as a factory lambda.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object GetFilteredDataInitializer : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
