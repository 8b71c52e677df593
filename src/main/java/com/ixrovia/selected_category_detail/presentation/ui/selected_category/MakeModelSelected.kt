/*
 * Callback that stores the given id string into the make-model state as is, without parsing.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.MutableState

class MakeModelSelected(private val makeModel: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(id: String) {
        makeModel.value = id
    }
}
