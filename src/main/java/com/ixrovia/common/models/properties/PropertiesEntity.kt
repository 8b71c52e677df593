/*
 * Holds one page of Property items with paging counts; properties is nullable, so callers must
 * handle an absent list.
 */
package com.ixrovia.common.models.properties

data class PropertiesEntity(
    val properties: List<Property>?,
    val current_page: Int,
    val per_page: Int,
    val total: Int
)
