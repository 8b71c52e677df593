/*
 * Wraps a property detail response's Data, which is null when absent.
 */
package com.ixrovia.core.responses.property_detail

data class PropertyDetailEntity(
    val data: Data? = null
)
