/*
 * A region title, with a mutable flag marking whether it is selected.
 */
package com.ixrovia.core.responses.regions

data class RegionsData(
    val title: String,
    var isSelected: Boolean
)
