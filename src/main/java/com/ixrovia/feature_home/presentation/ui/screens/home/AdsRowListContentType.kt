/*
 * Maps a LazyRow index to its content type by passing items[index] to contentType.
 */
package com.ixrovia.feature_home.presentation.ui.screens.home

internal class AdsRowListContentType(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
