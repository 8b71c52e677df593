package com.ixrovia.core.responses.property_detail

/**
 * The owner of a listing, as its detail shows them.
 */
data class UserID(
    val id: String? = null,
    val image: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val memberSince: String? = null,
    val totalListings: Int? = null
)
