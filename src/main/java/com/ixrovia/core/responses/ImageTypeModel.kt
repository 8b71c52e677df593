/*
 * Holds a list of images with a position; both are optional and default to null.
 */
package com.ixrovia.core.responses

import com.ixrovia.core.responses.property_detail.Image
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageTypeModel(
    val images: List<Image>? = null,
    val position: Int? = null
)
