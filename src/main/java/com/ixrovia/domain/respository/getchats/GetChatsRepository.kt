/*
 * Contract for fetching chats: it takes no arguments and returns a Flow of Resource-wrapped
 * ChatsEntity values.
 */
package com.ixrovia.domain.respository.getchats

import com.ixrovia.core.network.Resource
import com.ixrovia.core.responses.chats.ChatsEntity
import kotlinx.coroutines.flow.Flow

interface GetChatsRepository {
    suspend fun getChats(): Flow<Resource<ChatsEntity>>
}
