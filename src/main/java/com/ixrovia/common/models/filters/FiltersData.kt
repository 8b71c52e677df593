/*
 * Holds four optional filter values, all null by default, serialized through Moshi.
 */
package com.ixrovia.common.models.filters

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FiltersData(
    var categoryID: Int? = null,
    var keyword: String? = null,
    var type: String? = null,
    var userID: String? = null,

    )
