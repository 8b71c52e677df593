/*
 * Describes one chat record with id, sender, receiver, property and type fields, each nullable and
 * defaulting to null.
 */
package com.ixrovia.core.responses.chats

data class GetChat(
    val category_id: Int? = null,
    val createdAt: Long? = null,
    val id: String? = null,
    val item_id: Int? = null,
    val property: Property? = null,
    val receiver: Receiver? = null,
    val sender: Sender? = null,
    val receiver_id: Int? = null,
    val sender_id: Int? = null,
    val type: String? = null
)
