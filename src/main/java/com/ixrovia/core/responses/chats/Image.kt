/*
 * Pairs an id with an image string; both are optional and null by default.
 */
package com.ixrovia.core.responses.chats

data class Image(
    val id: String? = null,
    val image: String? = null
)
