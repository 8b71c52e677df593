/*
 * Carries the same three nullable strings as Receiver, all defaulting to null when absent.
 */
package com.ixrovia.core.responses.chats

data class Sender(
     val first_name: String? = null,
     val last_name: String? = null,
     val image: String? = null
)
