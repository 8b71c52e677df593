/*
 * Draws chat message rows in Compose: ItemChatOther puts the sender's avatar on the left and a
 * blue bubble after it, and ItemChatMe right-aligns a light bubble with the user's avatar last.
 * Both pick the body by message.type: "image" and "video" go to ImageMessageComponent, "voice"
 * goes to AudioMessageComponent, and any other value is shown as text, with createdAt printed
 * underneath. Audio state lives in MessageViewModel. Its currentAudioId and progressState flows
 * are collected here, and play, stop and seek calls go back to it. Avatars and pictures load
 * through Coil with crossfade, and one shared drawable serves as both placeholder and error image.
 */
package com.ixrovia.feature_chat.presentation.ui.messages.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ixrovia.common.R
import com.ixrovia.common.theme.greyTextColor
import com.ixrovia.common.theme.lightWhiteSurface
import com.ixrovia.common.theme.typography
import com.ixrovia.common.theme.utils.Utils
import com.ixrovia.core.responses.login.User
import com.ixrovia.core.responses.messages.Message
import com.ixrovia.feature_chat.presentation.ui.messages.MessageViewModel
import com.ixrovia.feature_chat.presentation.ui.messages.uistates.Success
import com.ixrovia.feature_chat.presentation.ui.messages.uistates.UserInfoState

/**
 * Row for a message from someone else. The default modifier draws a bubble with a shadow, a
 * border, a fill whose bottom-start corner is square, and inner padding. It reaches only the text
 * body and the audio row, so image and video messages appear without the bubble. A caller that
 * passes its own modifier replaces the whole bubble style.
 */
@Composable
fun ItemChatOther(
    message: Message = Message(),
    state: UserInfoState = UserInfoState(),
    messageViewModel: MessageViewModel,
    onImageProfileClick: (User?) -> Unit,
    onImageSliderClick: (String) -> Unit,
    modifier: Modifier = Modifier
        .shadow(
            spotColor = Color(0x1479A7C9),
            ambientColor = Color(0x1479A7C9),
            elevation = 16.dp
        )
        .border(
            width = 1.dp,
            color = Color(0x0579A7C9),
            shape = RoundedCornerShape(
                topStart = 15.dp,
                topEnd = 15.dp,
                bottomEnd = 15.dp,
                bottomStart = 0.dp
            )
        )
        .background(
            color = Color(0xFF79A7C9),
            shape = RoundedCornerShape(
                topStart = 15.dp,
                topEnd = 15.dp,
                bottomEnd = 15.dp,
                bottomStart = 0.dp
            )
        )
        .padding(
            horizontal = 15.dp,
            vertical = 12.dp
        ),
    onImageClick: (String) -> Unit
) {

    // Only wraps its content and never fills the width, so with Arrangement.Start the row sits
    // against the start edge.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .wrapContentHeight()
            .wrapContentWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        val context = LocalContext.current

        // The avatar URL is built only when state is Success with a non-null user image. Every
        // other case gives an empty string.
        val imageUrl =
            (state as? Success)?.user?.image?.let { Utils.completeURL(it) } ?: ""

        val imageRequest = ImageRequest.Builder(context)
            .data(imageUrl)
            .build()


        // Aligned to the row's bottom, so the 60dp round avatar lines up with the timestamp rather
        // than the top of the bubble.
        AsyncImage(
            imageLoader = ImageLoader.Builder(LocalContext.current)
                .crossfade(true)
                .build(),
            model = imageRequest,
            contentDescription = "category_image",
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .align(Alignment.Bottom)
                .size(60.dp)
                .clip(CircleShape)
                .clickable {
                    // Sends null when state is not Success, so the click handler must accept a
                    // missing user.
                    onImageProfileClick((state as? Success)?.user)
                },
            placeholder = painterResource(id = R.drawable.ic_kulushae),
            error = painterResource(id = R.drawable.ic_kulushae)

        )

        Spacer(modifier = Modifier.width(10.dp))

        Row(
            modifier = Modifier.wrapContentWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets this column take whatever width its parent row leaves.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The type checks are exact string comparisons. A null or unknown type falls
                // through to the text branch.
                if (message.type == "image") {
                    // ImageMessageComponent passes message.id as a string, so onImageSliderClick
                    // receives the id and not the picture URL.
                    ImageMessageComponent(message, onImageSliderClick)
                } else if (message.type == "voice") {
                    // The bubble modifier goes to the audio row, so voice messages keep the
                    // bubble. The light tint keeps the controls visible on the blue fill.
                    AudioMessageComponent(
                        message,
                        modifier,
                        lightWhiteSurface, messageViewModel
                    )
                } else if (message.type == "video") {
                    // Tapping a video opens it: onImageClick gets the video's address.
                    ImageMessageComponent(message) { onImageClick(Utils.completeURL(message.message.toString())) }
                } else {
                    // Uses the bubble modifier and the light text colour, to match the blue
                    // background.
                    Text(
                        text = message.message.toString(),
                        style = typography.bodySmall,
                        modifier = modifier,
                        color = lightWhiteSurface
                    )
                }

                // A fixed 7dp gap separates the body from the time line for every message type.
                Spacer(modifier = Modifier.height(7.dp))

                // createdAt is shown exactly as stored. A null value shows as empty text.
                androidx.compose.material3.Text(
                    text = message.createdAt ?: "",
                    fontSize = 10.sp,
                    style = typography.bodySmall,
                    color = greyTextColor,
                )
            }
        }

    }
}

/**
 * The current user's row, mirroring ItemChatOther. Differences: a light bubble with a dark shadow,
 * an avatar taken straight from the user parameter, and onImageProfileClick called with no
 * argument. The bubble again reaches only the text and audio bodies.
 */
@Composable
fun ItemChatMe(
    message: Message = Message(), user: User = User(),
    messageViewModel: MessageViewModel,
    onImageProfileClick: () -> Unit,
    onImageSliderClick: (String) -> Unit,
    modifier: Modifier = Modifier
        .shadow(
            spotColor = Color(0x14000000),
            ambientColor = Color(0x14000000),
            elevation = 16.dp
        )
        .border(
            width = 1.dp,
            color = Color(0x05000000),
            shape = RoundedCornerShape(
                topStart = 15.dp,
                topEnd = 15.dp,
                bottomEnd = 15.dp,
                bottomStart = 0.dp
            )
        )
        .background(
            color = lightWhiteSurface,
            shape = RoundedCornerShape(
                topStart = 15.dp,
                topEnd = 15.dp,
                bottomEnd = 15.dp,
                bottomStart = 0.dp
            )
        )
        .padding(
            horizontal = 15.dp,
            vertical = 12.dp
        ),
    onImageClick: (String) -> Unit
) {

    // fillMaxWidth together with Arrangement.End pushes the bubble and avatar to the end edge.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .wrapContentHeight()
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {

        // This is the only weighted child, so it takes all the width left after the spacer and the
        // 60dp avatar.
        Row(
            modifier = Modifier.wrapContentWidth().weight(2f),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Alignment.End right-aligns the body and the timestamp inside the bubble column.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {

                if (message.type == "image") {
                    // Same result as passing onImageSliderClick directly: the message id string is
                    // forwarded.
                    ImageMessageComponent(message) {
                        onImageSliderClick(message.id.toString())
                    }
                } else if (message.type == "voice") {
                    // The theme's primary colour tints the controls against the light bubble.
                    AudioMessageComponent(
                        message, modifier,
                        MaterialTheme.colorScheme.primary, messageViewModel
                    )

                } else if (message.type == "video") {
                    // Unlike images, a tapped video here goes to onImageClick, with its address.
                    ImageMessageComponent(message) { onImageClick(Utils.completeURL(message.message.toString())) }
                } else {
                    // No colour is given, so the text uses the default colour of the material Text
                    // and the style.
                    Text(
                        text = message.message.toString(),
                        style = typography.bodySmall,
                        modifier = modifier
                    )
                }

                Spacer(modifier = Modifier.height(7.dp))

                androidx.compose.material3.Text(
                    text = message.createdAt ?: "",
                    fontSize = 10.sp,
                    style = typography.bodySmall,
                    color = greyTextColor,
                )
            }
        }


        // The gap comes before the avatar here, because this avatar is the last item in the row.
        Spacer(modifier = Modifier.width(10.dp))

        val context = LocalContext.current

        // No state check is needed: a null image on the given user gives an empty URL.
        val imageUrl =
            user.image?.let { Utils.completeURL(it) } ?: ""

        val imageRequest = ImageRequest.Builder(context)
            .data(imageUrl)
            .build()
        // Built inside composition, so each recomposition makes a new loader.
        val imageLoader = ImageLoader.Builder(context)
            .crossfade(true)
            .build()

        // Bottom-aligned like the other row, so the avatar sits level with the timestamp.
        AsyncImage(
            imageLoader = imageLoader,
            model = imageRequest,
            contentDescription = "category_image",
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .align(Alignment.Bottom)
                .size(60.dp)
                .clip(CircleShape)
                .clickable {
                    // Unlike ItemChatOther, no user is passed. The caller already has it.
                    onImageProfileClick()
                },
            placeholder = painterResource(id = R.drawable.ic_kulushae),
            error = painterResource(id = R.drawable.ic_kulushae)

        )
    }

}

/**
 * Shows a fixed 110 by 115dp cropped tile for both image and video messages, with message.message
 * completed into the load URL. On click it passes the message id, not the URL, which is why the
 * video callers ignore the argument and build the URL themselves.
 */
@Composable
fun ImageMessageComponent(
    message: Message,
    onImageClick: (String) -> Unit
) {
    // Centred content alignment keeps the play icon in the middle of the tile.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.Center
    ) {

        val context = LocalContext.current

        // A null message leaves the request data null, and the placeholder or error drawable is
        // shown.
        val imageUrl =
            message.message?.let { Utils.completeURL(it) }

        val imageRequest = ImageRequest.Builder(context)
            .data(imageUrl)
            .build()
        val imageLoader = ImageLoader.Builder(context)
            .crossfade(true)
            .build()

        AsyncImage(
            imageLoader = imageLoader,
            model = imageRequest,
            contentDescription = "category_image",
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .width(110.dp)
                .height(115.dp)
                .clip(RoundedCornerShape(10.dp))
                .clickable {
                    // The id passes through toString, so a null id reaches the callback as the
                    // text "null".
                    onImageClick(message.id.toString())
                },
            placeholder = painterResource(id = R.drawable.ic_kulushae),
            error = painterResource(id = R.drawable.ic_kulushae),
        )

        // The same tile marks video messages with a 34dp play icon on top.
        if (message.type == "video") {
            Icon(
                painter = painterResource(R.drawable.ic_play_filled),
                contentDescription = "play_button",
                modifier = Modifier.size(34.dp)
            )
        }
    }
}

/**
 * One voice message with a play or pause button and a seek slider. The row counts as current only
 * while the ViewModel's currentAudioId equals this message's completed URL. Two messages with the
 * same URL would both show as current.
 */
@Composable
fun AudioMessageComponent(
    message: Message,
    modifier: Modifier,
    color: Color,
    messageViewModel: MessageViewModel
) {
    // Collected with lifecycle awareness, so collection pauses while the screen is below the
    // started state.
    val currentAudioId by messageViewModel.currentAudioId.collectAsStateWithLifecycle()
    val progressState by messageViewModel.progressState.collectAsStateWithLifecycle()

    // The URL is the key that playback is compared against, so it must be built the same way as
    // the value handed to playAudioRecording.
    val url = message.message?.let { Utils.completeURL(it) } ?: ""

    val isCurrentAudio = currentAudioId == url

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Toggles: tapping the current message stops it, and tapping any other starts this URL in
        // the ViewModel.
        IconButton(onClick = {
            if (isCurrentAudio) {
                messageViewModel.stopAudioPlaying()
            } else {
                messageViewModel.playAudioRecording(url)
            }
        }) {
            Icon(
                painter = painterResource(
                    id = if (isCurrentAudio) R.drawable.ic_pause else R.drawable.ic_play
                ),
                contentDescription = null,
                tint = color
            )
        }

        // progressState is a pair: second is the position and first is the total length. The !! is
        // needed because a delegated property cannot be smart-cast after the null check.
        val currentProgress = if (isCurrentAudio && progressState != null) {
            progressState!!.second.toFloat()
        } else {
            0f
        }
        // A negative length, or a row that is not current, gives 0..0. For example, first = -1
        // produces the range 0f..0f.
        val maxDuration = if (isCurrentAudio && progressState != null && progressState!!.first >= 0) {
            progressState!!.first.toFloat()
        } else {
            0f
        }




        // Enabled only for the current message. On a drag, the float is truncated when passed to
        // seekTo, so 1234.7 seeks to 1234.
        Slider(
            value = currentProgress,
            onValueChange = { messageViewModel.seekTo(it.toInt()) },
            modifier = Modifier.width(150.dp),
            enabled = isCurrentAudio,
            valueRange = 0f..maxDuration,
            colors = SliderDefaults.colors(
                thumbColor = color, // Change the thumb color
                activeTrackColor = color, // Change the active track color
                activeTickColor = color,
                inactiveTrackColor = color
            )
        )
    }
}
