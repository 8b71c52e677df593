/*
 * Draws a send icon inside an IconButton that calls onSendMessageClick on each tap. It takes the
 * RowScope so it can claim a weighted share of the message bar's width.
 */
package com.ixrovia.feature_chat.presentation.ui.messages.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ixrovia.common.R

/**
 * Send button of the message bar, shown in place of the microphone while text is typed.
 */
@Composable
fun SendMessageButton(rowScope: RowScope, onSendMessageClick: () -> Unit) = with(rowScope) {
    // weight(1f) and the 8.dp end padding match RecordButton, so the bar keeps its layout when one
    // button replaces the other.
    IconButton(
        onClick = onSendMessageClick,
        modifier = Modifier
            .weight(1f)
            .padding(end = 8.dp),
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_send),
            contentDescription = "send",
            tint = MaterialTheme.colorScheme.primary,
        )
    }
}
