/*
 * State that holds the loaded chats data as a single ChatsEntity.
 */
package com.ixrovia.feature_chat.presentation.ui.chats.uistates

import com.ixrovia.core.responses.chats.ChatsEntity

data class Content(
    val chatsEntity: ChatsEntity
) : ChatsUiState()
