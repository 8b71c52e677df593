/*
 * Wraps a loaded MessagesEntity as the content variant of MessageUiState.
 */
package com.ixrovia.feature_chat.presentation.ui.messages.uistates

import com.ixrovia.core.responses.messages.MessagesEntity

internal data class Content(val messagesEntity: MessagesEntity) : MessageUiState()
