/*
 * Sends a Message by passing it to the repository's sendMessage and returning that call's flow of
 * strings.
 */
package com.ixrovia.domain.usecases.messages

import com.ixrovia.core.responses.messages.Message
import com.ixrovia.domain.respository.messages.MessagesRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class SendMessageUseCase @Inject constructor(
    private val messagesRepository: MessagesRepository
) {
    /**
     * The flow carries plain String values, not Resource, so callers get no loading or error
     * wrapper from this type.
     */
    suspend operator fun invoke(message: Message): Flow<String> {
        return messagesRepository.sendMessage(message)
    }
}
