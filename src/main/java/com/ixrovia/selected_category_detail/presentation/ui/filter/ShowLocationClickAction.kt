/*
 * Adapts a no-argument callback into a class that simply calls it when invoked.
 */
package com.ixrovia.selected_category_detail.presentation.ui.filter

internal class ShowLocationClickAction(
    private val showLocationClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        showLocationClick.invoke()
    }
}
