package com.ixrovia.selected_category_detail.presentation.ui.filter

// Default per-item value for lazy lists: always null.
internal object NullItemKey : Function1<Any?, Any?> {
    /**
     * The item is ignored, so every item maps to null.
     */
    override fun invoke(item: Any?): Any? = null
}
