/*
 * Loading state whose isLoading flag tells whether loading is under way.
 */
package com.ixrovia.feature_chat.presentation.ui.chats.uistates

data class LoadingState(
    val isLoading : Boolean
) : ChatsUiState()
