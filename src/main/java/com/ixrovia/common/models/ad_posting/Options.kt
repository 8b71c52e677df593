/*
 * Mutable pair of an untyped value and optional text, both defaulting to null.
 */
package com.ixrovia.common.models.ad_posting

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Options(
    var value: Any? = null,
    var text: String? = null
)
