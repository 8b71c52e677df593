/*
 * Jumps the lazy list, without animation, to the index of the last message in the supplied list.
 */
package com.ixrovia.feature_chat.presentation.ui.messages

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.ixrovia.core.responses.messages.Message

suspend fun scrollToLastMessage(state: LazyListState, messageList: () -> SnapshotStateList<Message>) {
    state.scrollToItem(messageList().size - 1)
}
