/*
 * Moshi model holding an optional id and type, both null by default.
 */
package com.ixrovia.common.models.categories

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryTypeModel(
    val id: Int? = null,
    val type: String? = null
)
