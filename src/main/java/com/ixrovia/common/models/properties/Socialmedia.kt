/*
 * Holds one social media entry as three strings: an id, a type and a value.
 */
package com.ixrovia.common.models.properties

data class Socialmedia(
    val id: String,
    val type: String,
    val value: String
)
