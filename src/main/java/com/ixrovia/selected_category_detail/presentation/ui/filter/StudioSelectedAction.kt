/*
 * Calls the supplied studio callback once each time it is invoked, and does nothing more.
 */
package com.ixrovia.selected_category_detail.presentation.ui.filter

internal class StudioSelectedAction(
    private val onStudioSelected: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onStudioSelected.invoke()
    }
}
