/*
 * Adapts a per-item key function to take an index, looking up items[index].
 */
package com.ixrovia.selected_category_detail.presentation.ui.filter

internal class ItemKeyMapper<T>(
    private val key: (item: T) -> Any,
    private val items: List<T>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(items[index])
}
