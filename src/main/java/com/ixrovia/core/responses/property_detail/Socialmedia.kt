package com.ixrovia.core.responses.property_detail

/**
 * A link of a listing; type tells which (youtube_url, url_360).
 */
data class Socialmedia(
    val id: String? = null,
    val type: String? = null,
    val value: String? = null
)
