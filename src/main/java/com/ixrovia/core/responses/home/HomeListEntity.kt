/*
 * Keeps a non-null mutable list, starting empty, so entries can be appended in place.
 */
package com.ixrovia.core.responses.home

data class HomeListEntity (
    var homeList: MutableList<HomeListData> =ArrayList()
)
