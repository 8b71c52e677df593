/*
 * Maps an index to key(items[index]), like the content-type adapter.
 */
package com.ixrovia.feature_home.presentation.ui.screens.home

private class AdsRowListItemKey(
    private val key: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
