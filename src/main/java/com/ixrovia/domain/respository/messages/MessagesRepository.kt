/*
 * Message contract: getMessages returns Resource-wrapped MessagesEntity values, while sendMessage
 * takes a Message and emits a plain String.
 */
package com.ixrovia.domain.respository.messages

import com.ixrovia.core.network.Resource
import com.ixrovia.core.responses.messages.Message
import com.ixrovia.core.responses.messages.MessagesEntity
import kotlinx.coroutines.flow.Flow

interface MessagesRepository {
    /**
     * Only chatID may be null, and it defaults to null, while the other ids are required.
     */
    suspend fun getMessages(
        chatID: Int? = null,
        senderID: Int,
        recieverID: Int,
        categoryId: Int,
        itemID: Int
    ): Flow<Resource<MessagesEntity>>

    suspend fun sendMessage(message: Message): Flow<String>
}
