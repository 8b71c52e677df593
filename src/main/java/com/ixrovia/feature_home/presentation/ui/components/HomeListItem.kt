/*
 * Renders one fixed-width listing card for an item that is either a Property or a Motors, showing
 * its first image, a favourite heart, the price with an AED suffix, a two-line title and a
 * location line. Each field is picked by a runtime type check on the generic item. The card holds
 * no state of its own: the heart's look comes from the favorite argument, so the caller must
 * change that flag after onFavItemClick runs. Tapping the card hands the whole item to
 * onAdsItemClick.
 */
package com.ixrovia.feature_home.presentation.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.ImageLoader
import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.ixrovia.common.models.motors.Motors
import com.ixrovia.common.models.properties.Property
import com.ixrovia.common.theme.lightWhiteSurface
import com.ixrovia.common.theme.roundedCornerCardColor
import com.ixrovia.common.theme.typography
import com.ixrovia.common.theme.components.IconWithText
import com.ixrovia.common.theme.utils.Utils

/**
 * T is expected to be Property or Motors. Only the image branch has a fallback for other types;
 * the id, price, title and location expressions cast any non-Property item to Motors.
 */
@Composable
fun <T> HomeListItem(property: T, favorite: Boolean, onFavItemClick: (Int, Boolean) -> Unit,onAdsItemClick: (T) -> Unit
) {
    val cardElevationParm = CardDefaults.cardElevation(2.dp)
    val cardStrokeParam = BorderStroke(1.dp, roundedCornerCardColor)
    val cardColorParams = CardDefaults.cardColors(containerColor = lightWhiteSurface)

    // The 163dp width is the 147dp image plus 8dp of column padding on each side (147 + 8 + 8 =
    // 163), so the image fills the card's inner width.
    Card(modifier = Modifier
        .padding(vertical = 10.dp)
        .width(163.dp)
        .background(lightWhiteSurface)
        .clickable {

        // The whole item is passed back, not its id, so the handler can open either listing type.
        onAdsItemClick(property)

    }, colors = cardColorParams, elevation = cardElevationParm, border = cardStrokeParam) {
        Column(
            modifier = Modifier
                .background(lightWhiteSurface)
                .padding(8.dp)
        ) {

            // TopEnd alignment stacks the heart button over the image's top-right corner. The clip
            // rounds the image and the overlay to the same 10dp corners.
            Box(
                modifier = Modifier
                    .width(147.dp)
                    .height(125.dp)
                    .clip(RoundedCornerShape(10.dp)),
                contentAlignment = Alignment.TopEnd
            ) {

                //Image
                val context = LocalContext.current
                // Empty image list loads "", a missing first image loads null
                val imageUrl =   when (property) {
                    is Property -> if (!property.images.isNullOrEmpty()) property.images
                        ?.get(0)
                        ?.image
                        ?.toString()
                        ?.let { Utils.completeURL(it) } else ""
                    is Motors -> if (!property.images.isNullOrEmpty()) property.images
                        ?.get(0)
                        ?.image
                        ?.toString()
                        ?.let { Utils.completeURL(it) } else ""
                    else -> Unit
                }



                // imageUrl can be a completed URL, "", null or Unit, and each of these is handed
                // to the request unchanged.
                val request = ImageRequest.Builder(context)
                    .apply {
                        data(imageUrl)
                    }
                    .build()


                // Placeholder and error use the same drawable, so an image that is missing or
                // fails to load looks the same as one that is still loading. Crossfade fades the
                // fetched image in over the placeholder.
                AsyncImage(
                    model = request,
                    contentDescription = "property_image",
                    imageLoader = ImageLoader.Builder(context)
                        .crossfade(true)
                        .build(),

                    modifier = Modifier
                        .width(147.dp)
                        .height(125.dp)
                        .clip(RoundedCornerShape(10.dp)),

                    placeholder = painterResource(id = com.ixrovia.common.R.drawable.ic_kulushae),
                    error = painterResource(id = com.ixrovia.common.R.drawable.ic_kulushae),
                    contentScale = ContentScale.Crop)



                //Icon
                IconButton(onClick = {

                    val id = if (property is Property) property.id ?: 0 else (property as Motors).id ?: 0

                    onFavItemClick(id,favorite)

                }) {

                    // The drawable is chosen only from favorite. The click above sends the item's
                    // id, or 0 when the id is null, together with the flag as it was before the
                    // tap. Unspecified tint keeps the drawable's own colours.
                    Icon(painter = painterResource(
                        id =
                        if (favorite) com.ixrovia.common.R.drawable.ic_heart_grey_rounded_selected else com.ixrovia.common.R.drawable.ic_heart_grey_rounded
                    ), contentDescription = "imageLike", tint = Color.Unspecified)
                }
            }
            Spacer(modifier = Modifier.height(12.dp))

            // Price and AED text
            val annotatedString = buildAnnotatedString {
                // Price and suffix are built as one annotated string so a single one-line Text can
                // ellipsize them together. A price of 1500 renders as "1500 AED", with the number
                // in regular weight and " AED" in bold.
                withStyle(style = SpanStyle(fontFamily = FontFamily(Font(com.ixrovia.common.R.font.roboto_regular)))) {
                    append((if(property is Property) property.price else (property as Motors).price).toString())
                }
                withStyle(style = SpanStyle(fontFamily = FontFamily(Font(com.ixrovia.common.R.font.roboto_bold)))) {
                    append(" AED")
                }
            }

            // The explicit 18sp size overrides the size from bodyMedium.
            Text(
                text = annotatedString,
                fontSize = 18.sp,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style =  typography.bodyMedium
            )

            // The title below sets both minLines and maxLines to 2, so every card reserves two
            // title lines and cards with short titles stay the same height as the others.
            Spacer(modifier = Modifier.height(8.dp))

            // Title
            Text(text = (if(property is Property) property.title else (property as Motors).title).toString(),
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(com.ixrovia.common.R.font.roboto_regular)),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 2,
                minLines = 2,
                style =  typography.bodyMedium)


            // The location shows the neighbourhood for Property and the emirates for Motors, with
            // an empty string when that value is null.
            Spacer(modifier = Modifier.height(8.dp))

            //Icon with text
            IconWithText(iconResId = com.ixrovia.common.R.drawable.ic_location, text =  if(property is Property) property.neighbourhood ?: "" else (property as Motors).emirates ?: "" )

        }
    }
}

/**
 * The preview draws an empty Surface and renders no list item.
 */
@Preview
@Composable
fun GeneralListItemPreview() {
    Surface {

    }
}
