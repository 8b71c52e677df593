/*
 * Hides the amenities sheet by setting its shared visibility flag to false inside a coroutine
 * launched on the given scope.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CloseAmenitiesSheet(
    private val scope: CoroutineScope,
    private val showAmenitiesBottomSheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            showAmenitiesBottomSheet.value = false
        }
    }
}
