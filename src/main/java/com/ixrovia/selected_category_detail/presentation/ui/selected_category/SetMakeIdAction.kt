/*
 * Function object that stores each string it receives in the shared make id state, replacing the
 * previous value.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.MutableState

/**
 * Stores the selected make id.
 */
internal class SetMakeIdAction(
    private val makeId: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(id: String) {
        makeId.value = id
    }
}
