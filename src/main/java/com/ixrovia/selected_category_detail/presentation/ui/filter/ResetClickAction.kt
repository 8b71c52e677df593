/*
 * Wraps onResetClick as a plain () -> Unit, forwarding every call.
 */
package com.ixrovia.selected_category_detail.presentation.ui.filter

private class ResetClickAction( private val onResetClick: () -> Unit) : () -> Unit {
    override fun invoke() {
         onResetClick()
    }
}
