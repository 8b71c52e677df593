/*
 * Holds an integer drawable value and a title string as one immutable value.
 */
package com.ixrovia.feature_category_detail.models

data class PropertyTypeModel(
    val drawable: Int,
    val title: String
)
