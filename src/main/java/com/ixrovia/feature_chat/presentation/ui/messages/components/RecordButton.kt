/*
 * Draws the microphone button and turns a long-press drag into recording calls. The parent owns
 * both the swipe offset and the recording flag: this code reads the offset only through
 * swipeOffset() and writes it only through onSwipeOffsetChange, and each way a gesture can end
 * resets it to 0. The Boolean from onRecordingStart only decides whether the device vibrates.
 */
package com.ixrovia.feature_chat.presentation.ui.messages.components

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ixrovia.common.R
import kotlin.math.abs

/**
 * Microphone button of the message bar: a long press starts recording a voice note, sliding left
 * moves the "swipe to cancel" hint, and letting go sends the note unless the finger has slid as far
 * as the hint fades out (200.dp), which cancels it instead. The button grows while recording.
 */
@Composable
fun RecordButton(
    rowScope: RowScope,
    isRecordingMessage: Boolean,
    swipeOffset: () -> Float,
    onSwipeOffsetChange: (Float) -> Unit,
    onRecordingStart: () -> Boolean,
    onRecordingStop: () -> Unit,
    onCancelRecording: () -> Unit,
) = with(rowScope) {
    val haptic = LocalHapticFeedback.current
    // Drag amounts arrive in pixels, so the 200.dp threshold is converted once per composition; on
    // a density of 3 it is 600 px.
    val cancelDistance = with(LocalDensity.current) { 200.dp.toPx() }
    Box(
        modifier = Modifier
            .weight(1f)
            .padding(end = 8.dp)
            .pointerInput(Unit) {
                // Nothing starts until a long press, so a plain tap does nothing. Because
                // pointerInput is keyed on Unit, the detector is not restarted on recomposition,
                // and the offset is always read fresh through swipeOffset(). Example with a 600 px
                // threshold: releasing at an offset of -650 cancels, while releasing at -300 stops
                // and sends. An interrupted gesture always cancels.
                detectDragGesturesAfterLongPress(
                    onDragStart = {
                        if (onRecordingStart()) haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    },
                    onDrag = { change, dragAmount ->
                        change.consume()
                        // Only a slide towards the start counts; the offset never goes past 0.
                        onSwipeOffsetChange((swipeOffset() + dragAmount.x).coerceAtMost(0f))
                    },
                    onDragEnd = {
                        if (abs(swipeOffset()) >= cancelDistance) onCancelRecording() else onRecordingStop()
                        onSwipeOffsetChange(0f)
                    },
                    onDragCancel = {
                        onCancelRecording()
                        onSwipeOffsetChange(0f)
                    },
                )
            },
        contentAlignment = Alignment.Center,
    ) {
        // The look follows isRecordingMessage: while recording, the icon is white on a
        // primary-coloured circle; otherwise it is primary on a transparent background.
        Icon(
            painter = painterResource(id = R.drawable.ic_mic),
            contentDescription = "record",
            tint = if (isRecordingMessage) Color.White else MaterialTheme.colorScheme.primary,
            modifier = Modifier
                .graphicsLayer {
                    // Scaling inside graphicsLayer only enlarges what is drawn. The 24.dp icon
                    // keeps its layout size, so the 1.5 times growth does not push the rest of the
                    // row.
                    val scale = if (isRecordingMessage) 1.5f else 1f
                    scaleX = scale
                    scaleY = scale
                }
                .clip(CircleShape)
                .background(if (isRecordingMessage) MaterialTheme.colorScheme.primary else Color.Transparent)
                .padding(8.dp)
                .size(24.dp),
        )
    }
}
