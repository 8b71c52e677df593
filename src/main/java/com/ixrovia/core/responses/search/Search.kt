/*
 * Describes one category match: its ad count, category name and id, and an optional title and
 * type.
 */
package com.ixrovia.core.responses.search

data class Search(
    val ads: Int,
    val category: String,
    val category_id: Int,
    val property_title: String? = null,
    val type: String? = null
)
