/*
 * Holds three optional strings for a first name, last name and image, each null unless supplied.
 */
package com.ixrovia.core.responses.chats

data class Receiver(
     val first_name: String? = null,
     val last_name: String? = null,
     val image: String? = null
)
