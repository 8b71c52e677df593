package com.ixrovia.selected_category_detail.presentation.ui.filter

import androidx.compose.foundation.text.KeyboardActionScope

/**
 * Specialized class replacing lambda for no-op keyboard action scope handler.
 */
internal object KeyboardActionScopeNoOp2 : ((KeyboardActionScope) -> Unit) {
    /**
     * Ignores the scope, so a keyboard action routed here has no effect.
     */
    override fun invoke(scope: KeyboardActionScope) {
        // No-op implementation
    }
}
