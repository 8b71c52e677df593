/*
 * Fetches the messages of one conversation by forwarding all five values to
 * MessagesRepository.getMessages.
 */
package com.ixrovia.domain.usecases.messages

import com.ixrovia.core.network.Resource
import com.ixrovia.core.responses.messages.MessagesEntity
import com.ixrovia.domain.respository.messages.MessagesRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetMessagesUseCase @Inject constructor(
    private val getMessagesRepository: MessagesRepository
) {
    /**
     * chatID is optional but comes first, so a caller that omits it must name the remaining
     * arguments. For example, useCase(senderID = 1, recieverID = 2, categoryId = 3, itemID = 4)
     * sends null as chatID.
     */
    suspend operator fun invoke(
        chatID: Int? = null,
        senderID: Int,
        recieverID: Int,
        categoryId: Int,
        itemID: Int
    ): Flow<Resource<MessagesEntity>> {
        return getMessagesRepository.getMessages(chatID, senderID, recieverID, categoryId, itemID)
    }
}
