/*
 * Error state holding its message text; as a data class, two instances are equal when their
 * messages match.
 */
package com.ixrovia.feature_chat.presentation.ui.chats.uistates

data class ErrorState(
    val message : String
) : ChatsUiState()
