package com.ixrovia.core.responses.property_detail

/**
 * A property's detail. Every field is nullable and defaults to null; only favorite is a var.
 */
data class Property(
    val amenities: List<Amenity>? = null,
    val bathrooms: String? = null,
    val bedrooms: String? = null,
    val categoryID: Int? = null,
    val contactNumber: String? = null,
    val description: String? = null,
    val id: Int? = null,
    val images: List<Image>? = null,
    val location: String? = null,
    val neighbourhood: String? = null,
    val price: Double? = null,
    val size: String? = null,
    val socialmedia: List<Socialmedia>? = null,
    val title: String? = null,
    val type: String? = null,
    val userID: UserID? = null,
    var favorite: Boolean? = false
)
