package com.ixrovia.common.models.fetch_forms

import com.squareup.moshi.JsonClass

/**
 * One field of an ad form, as FetchForm sends it, and the value the user gave it (fieldValue).
 */
@JsonClass(generateAdapter = true)
data class FetchForm(
    val categoryId: Int? = null,
    val fieldExtras: String? = null,
    val fieldId: String? = null,
    val fieldName: String? = null,
    val fieldOrder: Int? = null,
    val fieldRequestType: String? = null,
    val fieldSize: Int? = null,
    val fieldType: String? = null,
    val fieldValidation: String? = null,
    val id: String? = null,
    val steps: Int? = null,
    var fieldValue: Any? = null,
)
