/*
 * Renders a chat input bar that switches between typing a text message and recording a voice
 * message. SendMessageField holds the shared state (typed text, recording flag, swipe offset) and
 * hands it to its children as values, lambdas and callbacks. When the text is empty, a record
 * button drives the recording lifecycle through MessageViewModel. The finished audio file is
 * uploaded as "voice" media. RecordingIndicator shows a pulsing dot, an elapsed-time counter and a
 * swipe-to-cancel hint that follows the swipe offset. UserInputTextField shows the attach button
 * and the text input.
 */
package com.ixrovia.feature_chat.presentation.ui.messages.components

import android.Manifest
import android.content.Context
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixrovia.common.R
import com.ixrovia.common.theme.roundedCornerCardColor
import com.ixrovia.common.theme.utils.Utils
import com.ixrovia.feature_chat.presentation.ui.messages.MessageViewModel
import kotlinx.coroutines.delay
import kotlin.math.abs
import kotlin.random.Random
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Owns all of the bar's state. The audio file is remembered once, so every recording this
 * composable starts writes to and uploads the same file object.
 */
@Composable
fun SendMessageField(
    context: Context,
    messageViewModel: MessageViewModel,
    onSendMessageClick: (message: String) -> Unit,
    onAttachClick: () -> Unit
) {
    // The audio file the voice message is recorded into
    val audiofile =
        rememberSaveable { mutableStateOf(Utils.createAudioMediaFile(context)) }

    // Permission request launcher
    val audioPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (!isGranted) {
            // A toast appears only when the permission is denied. A grant needs no further action
            // here.
            Toast.makeText(
                context, context.getString(R.string.permission_denied), Toast.LENGTH_SHORT
            ).show()
        }
    }

    // Keyed on Unit, so the permission request fires once each time the field enters composition,
    // not on every recomposition.
    LaunchedEffect(Unit) {
        audioPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
    }

    // The text message that the user wants to send
    var message by remember { mutableStateOf("") }

    // Whether the user is currently recording or not
    var isRecordingMessage by remember { mutableStateOf(false) }

    // The offset of the swipe gesture
    var swipeOffset by remember { mutableStateOf(0f) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Crossfades between the recording indicator and the text input whenever
        // isRecordingMessage flips. The weight of 5.2 gives this part most of the row's width next
        // to the trailing button.
        AnimatedContent(
            targetState = isRecordingMessage,
            modifier = Modifier.weight(5.2f), label = "text-field"
        ) { isRecording ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // isRecording is the state this content slot was created for, which can differ
                // from the live flag while the transition runs.
                if (isRecording) {
                    // The offset is passed as a lambda, so it is read only inside the indicator's
                    // graphicsLayer block. Each drag update then changes only the drawn layer and
                    // does not recompose the indicator.
                    RecordingIndicator { swipeOffset }
                } else {
                    UserInputTextField(
                        message = message, onValueChange = { message = it },
                        onAttachClick = onAttachClick
                    )
                }
            }
        }

        // The record button is shown only while no text is typed. The text field is not composed
        // during recording, so the text cannot change mid-recording, and the record button stays
        // in place until recording ends.
        if (message.isEmpty()) {
            // The start callback returns true only on the first call of a recording, and false if
            // recording is already on. Stopping calls stopRecording before uploadMedia with a
            // random int. Cancelling stops the recorder without uploading anything.
            RecordButton(this,
                isRecordingMessage = isRecordingMessage,
                swipeOffset = { swipeOffset },
                onSwipeOffsetChange = { swipeOffset = it },
                onRecordingStart = {
                    // Reports whether recording was not already running
                    val wasNotRecording = !isRecordingMessage
                    isRecordingMessage = true
                    messageViewModel.startAudioRecording(audiofile.value)
                    wasNotRecording
                },
                onRecordingStop = {
                    messageViewModel.stopRecording()
                    messageViewModel.uploadMedia(
                        audiofile.value,
                        Random.nextInt(),
                        "voice"
                    )
                    isRecordingMessage = false
                },
                onCancelRecording = {
                    isRecordingMessage = false
                    messageViewModel.stopRecording()
                }
            )
        } else {
            // The current text is sent and then cleared, and clearing it swaps this button back to
            // the record button.
            SendMessageButton(
                this,
                onSendMessageClick = {
                    onSendMessageClick(message)
                    message = ""
                },
            )
        }
    }
}

/**
 * Its duration state lives inside this composable, so the counter starts again from 00:00 each
 * time the indicator enters composition.
 */
@Composable
fun RowScope.RecordingIndicator(swipeOffset: () -> Float) {
    // The duration of the recording
    var duration by remember { mutableStateOf(Duration.ZERO) }

    // The first tick comes one second after the indicator appears, then one every second after
    // that. The loop ends only when the composable leaves composition and its coroutine is
    // cancelled.
    LaunchedEffect(Unit) {
        delay(1000)
        while (true) {
            duration += 1.seconds
            delay(1000)
        }
    }

    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // Gently pulse the scale of the red circle
        val infiniteTransition = rememberInfiniteTransition(label = "pulse")
        // The scale animates from 1 down to 0.2 over 2000 ms and then back, so one full pulse
        // takes 4 seconds.
        val pulse by infiniteTransition.animateFloat(
            initialValue = 1f,
            targetValue = 0.2f,
            animationSpec = infiniteRepeatable(
                animation = tween(2000),
                repeatMode = RepeatMode.Reverse
            ), label = "pulse"
        )

        // A 62dp box with 24dp of padding on each side leaves a 14dp red circle. The graphicsLayer
        // comes before the clip, so the circle shrinks and grows about its center.
        Box(
            modifier = Modifier
                .size(62.dp)
                .padding(24.dp)
                .graphicsLayer {
                    scaleX = pulse
                    scaleY = pulse
                }
                .clip(CircleShape)
                .background(Color.Red)
        )
        // Minutes are not capped at 59. For example, 65 seconds shows "01:05" and 3700 seconds
        // shows "61:40".
        val (minutes, seconds) = duration.toComponents { minutes, seconds, _ ->
            minutes.toString()
                .padStart(2, '0') to seconds.toString().padStart(2, '0')
        }

        Text(text = "$minutes:$seconds")
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clipToBounds(), contentAlignment = Alignment.TopStart
        ) {
            // This is the drag distance, converted to pixels, at which the hint's alpha formula
            // reaches zero.
            val swipeThreshold = with(LocalDensity.current) { 200.dp.toPx() }
            Text(
                text = stringResource(R.string.swipe_to_cancel_recording),
                modifier = Modifier
                    .align(Alignment.Center)
                    .graphicsLayer {
                        // The hint slides half as far as the finger and fades in step with it. A
                        // swipe of 100dp gives a 50dp shift and an alpha of 0.5, and a swipe of
                        // 200dp gives a 100dp shift and an alpha of 0.
                        translationX = swipeOffset() / 2
                        alpha = (1 - abs(swipeOffset()) / swipeThreshold)
                    },
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}

/**
 * Uses RowScope so the button and the field can take weights of 0.7 and 4.3. These share the width
 * of the parent row in the content slot.
 */
@Composable
fun RowScope.UserInputTextField(
    message: String,
    onValueChange: (String) -> Unit,
    onAttachClick: () -> Unit
) {
    // The attachment icon is rotated 135 degrees.
    IconButton(
        onClick = onAttachClick,
        modifier = Modifier
            .weight(.7f)
            .padding(start = 8.dp),
        content = {
            Icon(
                painter = painterResource(id = R.drawable.attachment), "attach",
                modifier = Modifier.rotate(135f)
            )
        }
    )
    // Single-line input. The container and border use the same color, so the outline does not
    // stand out from the rounded fill whether or not the field has focus.
    OutlinedTextField(
        value = message, onValueChange = onValueChange,
        modifier = Modifier.padding(top = 5.dp, bottom = 14.dp).weight(4.3f), keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Send
        ),
        keyboardActions = KeyboardActions(onNext = {
        }),
        singleLine = true,
        placeholder = {
            Text(
                text = "Send Message",
                style = MaterialTheme.typography.titleLarge.copy(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal
                )
            )
        },
        shape = RoundedCornerShape(20.dp),
        colors = OutlinedTextFieldDefaults.colors(
            focusedContainerColor = roundedCornerCardColor,
            unfocusedContainerColor = roundedCornerCardColor,
            focusedBorderColor = roundedCornerCardColor,
            unfocusedBorderColor = roundedCornerCardColor
        )
    )
}
