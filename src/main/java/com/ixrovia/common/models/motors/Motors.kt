/*
 * Describes one motor listing; every field is optional with a default, and only favorite can be
 * reassigned.
 */
package com.ixrovia.common.models.motors

import com.ixrovia.common.models.properties.Image

/**
 * Price, year and kiloMeters are kept as strings, not numbers.
 */
data class Motors(
    val id: Int? = null,
    val emirates: String? = null,
    val makeModel: String? = null,
    val price: String? = null,
    val specs: String? = null,
    val year: String? = null,
    val kiloMeters: String? = null,
    val developer: String? = null,
    val title: String? = null,
    val type: String? = null,
    var favorite: Boolean? = false,
    val images: List<Image>? = emptyList(),
    val categoryID: String? = null,
    val steeringSide: String? = null,
    val total: Int? = null
)
