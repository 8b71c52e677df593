/*
 * Adapts a result-click callback into a Function0 that forwards every call.
 */
package com.ixrovia.selected_category_detail.presentation.ui.filter

internal class FilterResultClick(
    private val onResultClick: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onResultClick()
    }
}
