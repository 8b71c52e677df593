/*
 * An amenity whose optional id and title both default to null.
 */
package com.ixrovia.core.responses.property_detail

data class Amenity(
    val id: String? = null,
    val title: String? = null
)
