/*
 * Wraps an optional Property, which is null unless one is given.
 */
package com.ixrovia.core.responses.property_detail

data class Data(
    val property: Property? = null
)
