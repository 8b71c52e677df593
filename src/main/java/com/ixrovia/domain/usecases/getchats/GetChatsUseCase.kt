/*
 * Exposes the chat list as a callable object: invoking it calls the injected repository's getChats
 * and returns that flow without mapping it or handling errors.
 */
package com.ixrovia.domain.usecases.getchats

import com.ixrovia.core.network.Resource
import com.ixrovia.core.responses.chats.ChatsEntity
import com.ixrovia.domain.respository.getchats.GetChatsRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetChatsUseCase @Inject constructor(
    private val getChatsRepository: GetChatsRepository
) {
    suspend operator fun invoke(): Flow<Resource<ChatsEntity>> {
        return getChatsRepository.getChats()
    }
}
