/*
 * Pairs an id string with an image string; neither field may be null.
 */
package com.ixrovia.common.models.properties

data class Image(
    val id: String,
    val image: String
)
