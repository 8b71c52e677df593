/*
 * Wraps onResultClick as a plain () -> Unit, forwarding every call.
 */
package com.ixrovia.selected_category_detail.presentation.ui.filter

private class ResultClickAction( private val onResultClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onResultClick()
    }
}
