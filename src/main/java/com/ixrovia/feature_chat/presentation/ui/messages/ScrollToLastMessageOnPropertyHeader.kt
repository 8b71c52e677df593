/*
 * Scrolls instantly to the last message's index, and only when there is at least one message,
 * because an empty list would give index -1.
 */
package com.ixrovia.feature_chat.presentation.ui.messages

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.ixrovia.core.responses.messages.Message

suspend fun scrollToLastMessageOnPropertyHeader(state: LazyListState, messageList: () -> SnapshotStateList<Message>) {
    if (messageList().isNotEmpty()) {
        state.scrollToItem(messageList().size - 1)
    }
}
