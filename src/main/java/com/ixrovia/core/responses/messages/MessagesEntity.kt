/*
 * Wraps the Message list held under getMessages; it starts empty but may be null.
 */
package com.ixrovia.core.responses.messages

data class MessagesEntity(
    val getMessages: List<Message>? = ArrayList()
)
