/*
 * Callback with no arguments that sets the flag for the amenities bottom sheet to true.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.MutableState

class ShowAmenitiesSheet(private val showAmenitiesBottomSheet: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showAmenitiesBottomSheet.value = true
    }
}
