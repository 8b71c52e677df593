/*
 * Wraps a nullable list of Search rows, so callers must handle null apart from empty.
 */
package com.ixrovia.core.responses.search

data class SearchEntity(
    val search: List<Search>?
)
