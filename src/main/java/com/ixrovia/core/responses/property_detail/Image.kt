/*
 * An image with optional id and image strings; Moshi generates its JSON adapter.
 */
package com.ixrovia.core.responses.property_detail

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Image(
    val id: String? = null,
    val image: String? = null
)
