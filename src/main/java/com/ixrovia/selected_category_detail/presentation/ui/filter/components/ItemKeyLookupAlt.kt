/*
 * Applies the key function to the item at a given index; an out-of-range index throws.
 */
package com.ixrovia.selected_category_detail.presentation.ui.filter.components

internal class ItemKeyLookupAlt(
    private val key: (String) -> Any?,
    private val items: List<String>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
