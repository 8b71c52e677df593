/*
 * Holds a list of chats that is empty by default but may be null.
 */
package com.ixrovia.core.responses.chats

data class ChatsEntity(
    val getChats: List<GetChat>? = arrayListOf()
)
