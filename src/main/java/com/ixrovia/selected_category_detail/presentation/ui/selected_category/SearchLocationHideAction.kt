/*
 * A function object that hides the search-location sheet by clearing its visibility flag and then
 * calling the supplied hide callback; for any type but "motors" it also raises getFilteredData.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.MutableState

class SearchLocationHideAction(
    private val hideSearchLocationBottomSheet: () -> Unit,
    private val type: String,
    private val showSearchLocationBottomSheet: MutableState<Boolean>,
    private val getFilteredData: MutableState<Boolean>
): () -> Unit {
    override fun invoke() {
        showSearchLocationBottomSheet.value = false
        hideSearchLocationBottomSheet()
        if (type != "motors") {
            getFilteredData.value = true
        }
    }
}
