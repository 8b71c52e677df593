/*
 * Callable with no arguments that flips the shared expanded flag each time it runs.
 */
package com.ixrovia.selected_category_detail.presentation.ui.filter.components

import androidx.compose.runtime.MutableState

internal class ExpandedToggle(
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        expanded.value = !expanded.value
    }
}
