/*
 * Renders a bordered, full-width card for one agent from a UserID response: the name on top, then
 * the photo beside the membership date and a listing-count box. Each field is read straight from
 * the user object when the composable runs. The photo path is expanded with Utils.completeURL and
 * loaded through Coil, with one local drawable standing in while loading and on failure. Tapping
 * the listing box passes the user's id to the caller through userListClick, so navigation stays
 * with the caller.
 */
package com.ixrovia.feature_category_detail.presentation.ui.compoenents

import android.util.Log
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ixrovia.common.R
import com.ixrovia.common.theme.blackColor
import com.ixrovia.common.theme.greyTextColor
import com.ixrovia.common.theme.typography
import com.ixrovia.common.theme.utils.Utils
import com.ixrovia.core.responses.property_detail.UserID

@Composable
fun AgentProfileComponent(
    user: UserID, userListClick: (id: String) -> Unit
) {
    // The border comes before the clip and padding in the chain, so the 1dp outline follows the
    // 20dp rounded edge of the whole card, and the 25dp padding insets the content inside that
    // outline.
    Box(
        modifier = Modifier
            .border(1.dp, Color(0x80000000), shape = RoundedCornerShape(20.dp))
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(
                RoundedCornerShape(20.dp)
            )
            .padding(25.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        Column {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(onClick = { }) {
                }
                Spacer(modifier = Modifier.width(40.dp))
                // Joins first and last name with a single space, so "A" and "B" show as "A B".
                Text(
                    text = user.firstName + " " + user.lastName,
                    style = typography.titleLarge,
                    fontSize = 18.sp
                )
            }
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val imageURL = user.image
                // When image is null the let block is skipped and the log reads "url: null".
                Log.e("imageURL", "url: ${imageURL?.let { Utils.completeURL(it) }}")
                val context = LocalContext.current
                // The request data is the completed URL, or null when the user has no image path.
                val imageRequest = ImageRequest.Builder(context).data(user.image?.let { Utils.completeURL(it) })
                    .build()

                // Crossfade is a setting of this loader, which AsyncImage uses instead of its
                // default one.
                val imageLoader = ImageLoader.Builder(LocalContext.current).crossfade(true).build()
                // The placeholder and the error painter use the same drawable, so the 95dp frame
                // shows it both while the image loads and when the request fails. Crop fills the
                // square and cuts off any overflow before the 10dp corner clip.
                AsyncImage(
                    model = imageRequest,
                    contentDescription = "category_image",
                    imageLoader = imageLoader,
                    modifier = Modifier
                        .size(95.dp)
                        .clip(RoundedCornerShape(10.dp)),
                    placeholder = painterResource(id = R.drawable.ic_kulushae),
                    error = painterResource(id = R.drawable.ic_kulushae),
                    contentScale = ContentScale.Crop
                )
                Spacer(modifier = Modifier.width(40.dp))
                Column {

                    // The label and the date sit on two lines because of the newline, spaced by
                    // the 20sp line height.
                    Text(
                        text = "${stringResource(id = R.string.member_since)}" + " \n${user.memberSince}",
                        style = typography.bodySmall.copy(
                            lineHeight = 20.sp,
                        ),
                        color = greyTextColor,
                        fontSize = 14.sp,
                    )
                    Spacer(modifier = Modifier.height(15.dp))
                    // The clickable modifier comes after the padding, so only the row inside the
                    // 18dp by 8dp padding reacts to taps, while the border still surrounds the
                    // padded box.
                    Box(
                        modifier = Modifier
                            .border(1.dp, color = Color(0x80000000), RoundedCornerShape(5.dp))
                            .padding(horizontal = 18.dp, vertical = 8.dp)
                            .clickable {
                                // A null id is sent as an empty string, so the callback always
                                // gets a non-null String.
                                userListClick.invoke(user.id ?: "")
                            },
                        contentAlignment = Alignment.Center,
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,

                            ) {
                            // The count comes before the listed label, so a totalListings of 3
                            // shows as "3" followed by that label.
                            Text(
                                text = "${user.totalListings}" + " ${stringResource(id = R.string.listed)}",
                                style = typography.bodySmall,
                                color = blackColor,
                                fontFamily = FontFamily(Font(R.font.roboto_bold))
                            )
                            Spacer(modifier = Modifier.width(5.dp))
                            // An Unspecified tint draws the arrow in the drawable's own colors.
                            Icon(
                                painter = painterResource(id = R.drawable.ic_arrow_right),
                                contentDescription = "arrow_right",
                                tint = Color.Unspecified,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows the card with a default-built UserID and a callback that does nothing.
 */
@Preview
@Composable
fun AgentProfilePreview() {
    AgentProfileComponent(
        user = UserID(),
        userListClick = { },
    )
}
