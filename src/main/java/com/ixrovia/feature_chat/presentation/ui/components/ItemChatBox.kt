/*
 * Renders one row of a chat list: a rounded property picture with a circular avatar of the other
 * participant overlapping its lower-right corner, then a column with the property title, that
 * participant's full name and the chat's creation time. The caller passes the current user's id,
 * which decides whose details count as the other side, and a callback that fires on a tap anywhere
 * in the 120 dp row.
 */
package com.ixrovia.feature_chat.presentation.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ixrovia.common.R
import com.ixrovia.common.theme.greyTextColor
import com.ixrovia.common.theme.typography
import com.ixrovia.common.theme.utils.Utils
import com.ixrovia.core.responses.chats.GetChat

/**
 * userID is compared as text against chat.receiver_id.toString(), so both must use the same string
 * form for the sender or receiver choice to come out right.
 */
@Composable
fun ItemChatBox(chat: GetChat, userID: String, onItemClick: () -> Unit){
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(120.dp)
            .clickable {
                onItemClick()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
        ) {

            // One context serves both image requests and both image loaders below.
            val context = LocalContext.current
            // At 90 dp this picture sets the Box's size, since the Box has no size of its own and
            // the avatar is smaller. Image paths pass through Utils.completeURL before loading,
            // and the shared drawable is shown while loading and after a failed load.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(chat.property?.image?.let {Utils.completeURL(it)} ?: "")
                    .build(),
                contentDescription = "property_image",
                imageLoader = ImageLoader.Builder(context)
                    .crossfade(true)
                    .build(),
                modifier = Modifier
                    .size(90.dp)
                    .clip(RoundedCornerShape(25.dp)),
                placeholder = painterResource(id = R.drawable.ic_kulushae),
                error = painterResource(id = R.drawable.ic_kulushae),
                contentScale = ContentScale.Crop
            )
            // Avatar of the other chat participant
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(if(userID == chat.receiver_id.toString()) {chat.sender?.image?.let { Utils.completeURL(it) }} else {chat.receiver?.image?.let { Utils.completeURL(it) }})
                    .build(),
                contentDescription = "category_image",
                imageLoader = ImageLoader.Builder(context)
                    .crossfade(true)
                    .build(),
                modifier = Modifier
                    .offset(18.dp, 14.dp)
                    .size(40.dp)
                    .align(Alignment.BottomEnd)
                    .clip(CircleShape),
                placeholder = painterResource(id = R.drawable.ic_kulushae),
                error = painterResource(id = R.drawable.ic_kulushae),
                contentScale = ContentScale.Crop
            )
        }
        // The avatar is offset 18 dp right and 14 dp down from the Box's bottom-end corner, so it
        // is drawn out to 90 + 18 = 108 dp while the Box still lays out at 90 dp. This 22 dp gap
        // puts the text at 112 dp, clear of that overhang.
        Spacer(modifier = Modifier.width(22.dp))
        // With 10 dp padding the column has 80 dp of content height. The two equal-weight spacers
        // share whatever the three single-line texts leave, which keeps the title at the top and
        // the time at the bottom.
        Column(
            Modifier
                .height(100.dp)
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = chat.property?.title.toString(),
                style = typography.bodyMedium,
                fontSize = 18.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(modifier = Modifier.weight(1f))
            // This follows the same rule as the avatar: when the current user is the receiver, the
            // sender's first and last names are shown; otherwise the receiver's are.
            Text(
                text = "${if(userID == chat.receiver_id.toString()) {chat.sender?.first_name} else {chat.receiver?.first_name}} ${if(userID == chat.receiver_id.toString()) {chat.sender?.last_name} else {chat.receiver?.last_name}}",
                style = typography.bodySmall,
                color = greyTextColor,
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(modifier = Modifier.weight(1f))
            // createdAt is passed through Utils.convertUNIXtoCurrentTimeZOne only when it is
            // present, and the result is placed into the displayed string.
            Text(
                text = "${chat.createdAt?.let { Utils.convertUNIXtoCurrentTimeZOne(it) }}",
                style = typography.bodySmall,
                color = greyTextColor,
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

@Preview
@Composable
fun ItemChatBoxPreview(){
}
