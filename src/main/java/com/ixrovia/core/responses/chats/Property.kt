/*
 * Holds a property's image string and title; both are nullable and default to null.
 */
package com.ixrovia.core.responses.chats

data class Property(
    val image: String? = null,
    val title: String? = null
)
