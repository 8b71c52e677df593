/*
 * Sealed root type for the chats screen states, so a when over its subclasses can be checked for
 * exhaustiveness.
 */
package com.ixrovia.feature_chat.presentation.ui.chats.uistates

sealed class ChatsUiState
