/*
 * Adapts a per-item content-type function to an index-based one by looking up items[index].
 */
package com.ixrovia.selected_category_detail.presentation.ui.filter

internal class ItemContentTypeMapper<T>(
    private val contentType: (item: T) -> Any?,
    private val items: List<T>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
