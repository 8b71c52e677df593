/*
 * Returns the key of the item at an index; an out-of-range index throws.
 */
package com.ixrovia.selected_category_detail.presentation.ui.filter.components

internal class ItemKeyLookup(
    private val key: (String) -> Any?,
    private val items: List<String>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
