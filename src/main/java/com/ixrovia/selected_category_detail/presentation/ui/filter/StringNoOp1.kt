package com.ixrovia.selected_category_detail.presentation.ui.filter

/**
 * Specialized class replacing lambda for no-op string handler.
 */
internal object StringNoOp1 : ((String) -> Unit) {
    /**
     * Drops the text, so input routed here changes nothing.
     */
    override fun invoke(text: String) {
        // No-op implementation
    }
}
