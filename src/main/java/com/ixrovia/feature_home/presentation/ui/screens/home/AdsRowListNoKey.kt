/*
 * Returns null for any item; AdsRowList uses it as content type.
 */
package com.ixrovia.feature_home.presentation.ui.screens.home

internal object AdsRowListNoKey : (Any?) -> Any? {
    override fun invoke(item: Any?) = null
}
