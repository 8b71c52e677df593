/*
 * Draws one listing card that shows either a Property or a Motors item: a cropped cover image
 * taken from the first image, a heart button, the price with an AED suffix, an optional featured
 * badge, a location line, a one-line title and a row of stats, each drawn as an icon with a label.
 * SeeAllItem picks every field by checking whether the item is a Property and otherwise casting it
 * to Motors, so callers must pass one of those two types. Taps only flow outward: the card reports
 * the item through onAdsItemClick, and the heart reports id, the current favorite flag and type
 * through onFavItemClick. The card keeps no state of its own, so the heart changes only when the
 * caller recomposes it with a new favorite value. IconWithTextBig draws each stat, and the preview
 * renders a default Property.
 */
package com.ixrovia.common.components.sellall

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.ImageLoader
import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.ixrovia.common.R
import com.ixrovia.common.models.motors.Motors
import com.ixrovia.common.models.properties.Property
import com.ixrovia.common.theme.greyTextColor
import com.ixrovia.common.theme.lightWhiteSurface
import com.ixrovia.common.theme.roundedCornerCardColor
import com.ixrovia.common.theme.typography
import com.ixrovia.common.theme.components.IconWithText
import com.ixrovia.common.theme.components.OutlineWrapButtonWithText
import com.ixrovia.common.theme.utils.Utils

/**
 * Generic over T, yet every branch tests for Property and otherwise casts to Motors, so any other
 * T throws ClassCastException the first time a field is read. The favorite flag is read-only here:
 * the icon and the callback both use it exactly as passed.
 */
@Composable
fun <T> SeeAllItem(
    property: T,
    favorite: Boolean,
    onFavItemClick: (Int, Boolean, String) -> Unit,
    onAdsItemClick: (T) -> Unit,
) {
    // Gives the card a 2dp shadow; together with the 1dp border below, the card edge shows on the
    // light surface.
    val elevation = CardDefaults.cardElevation(
        defaultElevation = 2.dp
    )

    val border = BorderStroke(1.dp, roundedCornerCardColor)
    val cardColors: CardColors = CardDefaults.cardColors(
        containerColor = lightWhiteSurface
    )

    // A tap anywhere on the card hands the whole item back through onAdsItemClick. The heart
    // IconButton inside handles its own clicks, so tapping it does not also open the ad.
    Card(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 10.dp)
            .fillMaxWidth()
            .background(lightWhiteSurface)
            .clickable { onAdsItemClick(property) },
        colors = cardColors,
        elevation = elevation,
        border = border
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // First Part (Property Image)
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(154.dp)
                    .clip(RoundedCornerShape(10.dp)),
                contentAlignment = Alignment.TopEnd
            ) {

                // The Coil request and image loader builders below need an Android Context, which
                // is read from the composition here.
                val context = LocalContext.current
                // Builds the cover URL from the first image only. When the image list is null or
                // empty the URL is an empty string. Otherwise the first entry's image is turned
                // into a string and passed through Utils.completeURL, and the URL is null if that
                // image is null. For a non-Property item, the Motors cast on the images check is
                // what smart-casts property for the rest of that branch.
                val url = when (property) {
                    is Property -> {
                        if (property.images.isNullOrEmpty()) "" else property.images?.get(0)?.image?.toString()
                            ?.let { Utils.completeURL(it) }
                    }

                    else -> {
                        if ((property as Motors).images.isNullOrEmpty()) "" else property.images?.get(0)?.image
                            ?.toString()?.let { Utils.completeURL(it) }
                    }
                }
                val request =
                    ImageRequest.Builder(context).data(url).build()

                // Coil shows the same drawable while the image loads and when the request fails.
                // Crop fills the 154dp-high box, which clips to 10dp rounded corners.
                AsyncImage(
                    model = request,
                    contentDescription = "property_image",
                    imageLoader = ImageLoader.Builder(context).crossfade(true).build(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(154.dp)
                        .clip(RoundedCornerShape(10.dp)),
                    placeholder = painterResource(R.drawable.ic_kulushae),
                    error = painterResource(R.drawable.ic_kulushae),
                    contentScale = ContentScale.Crop
                )
                // Sends the item's id, using 0 when it is null, and its type as a string, using an
                // empty string when it is null. The flag passed is the current favorite value, not
                // a toggled one, so the caller decides what the tap means and must pass back the
                // new state.
                IconButton(onClick = {
                    val id = when (property) {
                        is Property -> property.id ?: 0
                        else -> (property as Motors).id ?: 0
                    }

                    val type = when (property) {
                        is Property -> property.type ?: ""
                        else -> (property as Motors).type ?: ""
                    }
                    onFavItemClick(id, favorite, type.toString())
                }) {
                    Icon(
                        painter = painterResource(id = if (favorite) {
                            R.drawable.ic_heart_grey_rounded_selected // Filled heart
                        } else {
                            R.drawable.ic_heart_grey_rounded // Outlined heart
                        }),

                        contentDescription = "imageLike",
                        tint = Color.Unspecified
                    )
                }
            }
            Spacer(modifier = Modifier.height(25.dp))

            // Second Part (Property Details)
            Column(
                modifier = Modifier.padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // One Text holds two spans: the price in Roboto Regular, then the currency in
                    // Roboto Bold. For example, a price of 1500 is shown as "1500 AED".
                    Text(
                        text = buildAnnotatedString {
                            withStyle(
                                style = SpanStyle(
                                    fontFamily = FontFamily(
                                        Font(R.font.roboto_regular)
                                    )
                                )
                            ) {
                                append(
                                    when (property) {
                                        is Property -> property.price.toString()
                                        else -> (property as Motors).price.toString()
                                    }
                                )
                            }

                            withStyle(
                                style = SpanStyle(
                                    fontFamily = FontFamily(Font(R.font.roboto_bold))
                                )
                            ) {
                                append(" AED")
                            }
                        },
                        fontSize = 18.sp,
                        style = typography.bodyMedium
                    )
                    // This weighted spacer takes all the leftover width in the row, which pushes
                    // the featured badge to the far end. Only a Property whose featured flag is
                    // exactly true shows the badge; false and null both hide it.
                    Spacer(modifier = Modifier.weight(1f))

                    if (property is Property && property.featured == true) {
                        OutlineWrapButtonWithText(
                            text = stringResource(R.string.featured)
                        ) {
                        }
                    }
                }

                Spacer(modifier = Modifier.height(10.dp))

                // The location line uses the neighbourhood for a Property and the emirate for
                // Motors, with an empty string when the value is null.
                IconWithText(
                    iconResId = R.drawable.ic_location,
                    text = when (property) {
                        is Property -> property.neighbourhood ?: ""
                        else -> (property as Motors).emirates ?: ""
                    },
                )

                Spacer(modifier = Modifier.height(8.dp))

                // The title is kept to a single line and ends in an ellipsis when it is too long,
                // so every card in the list stays the same height.
                Text(
                    text = when (property) {
                        is Property -> property.title ?: ""
                        else -> (property as Motors).title ?: ""
                    },
                    fontFamily = FontFamily(Font(R.font.roboto_regular)),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1, style = typography.titleMedium,
                )

                Spacer(modifier = Modifier.height(12.dp))

                // A Property whose type is exactly "properties" or "property" shows bedrooms,
                // bathrooms and size. Any other type, including null, shows the car fields that a
                // Property also carries. Motors items always show their own car fields.
                if (property is Property) {
                    if (property.type == "properties" || property.type == "property") {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {


                            // Each stat shows "0" when its field is null. The weighted spacers
                            // between the three items split the remaining width evenly, so the
                            // last item sits flush against the right padding.
                            IconWithTextBig(
                                iconResId = R.drawable.ic_bedroom,
                                text = property.bedrooms ?: "0"
                            )

                            Spacer(modifier = Modifier.weight(1f))

                            IconWithTextBig(
                                iconResId = R.drawable.ic_bathroom,
                                text = property.bathrooms ?: "0"
                            )

                            Spacer(modifier = Modifier.weight(1f))

                            IconWithTextBig(
                                iconResId = R.drawable.ic_size,
                                text = property.size ?: "0",
                            )

                        }
                    } else {
                        // The four car stats for a Property that is not a real-estate listing are
                        // year, kilometres, specs and steering side. Only three spacers sit
                        // between them, so the last stat ends flush right.
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            IconWithTextBig(
                                iconResId = R.drawable.ic_car_grey,
                                text = property.carYear ?: "0",
                            )

                            Spacer(modifier = Modifier.weight(1f))

                            IconWithTextBig(
                                iconResId = R.drawable.ic_meter,
                                text = property.carKiloMeter ?: "0",
                            )

                            Spacer(modifier = Modifier.weight(1f))

                            IconWithTextBig(
                                iconResId = R.drawable.ic_world_grey,
                                text = property.carSpecs ?: "0",
                            )

                            Spacer(modifier = Modifier.weight(1f))

                            IconWithTextBig(
                                iconResId = R.drawable.ic_steering_grey,
                                text = property.carSteering ?: "0",
                            )

                        }


                    }
                } else {
                    // Motors stats come from the Motors field names year, kiloMeters, specs and
                    // steeringSide, each falling back to "0". A fourth weighted spacer follows the
                    // last item, so the leftover width is split four ways and the final stat stops
                    // short of the right edge.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        IconWithTextBig(
                            iconResId = R.drawable.ic_car_grey,
                            text = (property as Motors).year ?: "0",
                        )

                        Spacer(modifier = Modifier.weight(1f))

                        IconWithTextBig(
                            iconResId = R.drawable.ic_meter,
                            text = (property as Motors).kiloMeters ?: "0",
                        )

                        Spacer(modifier = Modifier.weight(1f))

                        IconWithTextBig(
                            iconResId = R.drawable.ic_world_grey,
                            text = (property as Motors).specs ?: "0",
                        )

                        Spacer(modifier = Modifier.weight(1f))

                        IconWithTextBig(
                            iconResId = R.drawable.ic_steering_grey,
                            text = (property as Motors).steeringSide ?: "0",
                        )

                        Spacer(modifier = Modifier.weight(1f))

                    }

                }



                // Adds bottom padding under the stats row so that it does not sit on the card
                // border.
                Spacer(modifier = Modifier.height(10.dp))

            }
        }
    }
}

/**
 * Draws a 25dp grey icon, inset by 1dp, followed by a 12sp grey label that stays on one line and
 * ends in an ellipsis. The modifier parameter is applied to the icon only, not to the rows. The
 * icon has no content description, so screen readers skip it.
 */
@Composable
fun IconWithTextBig(
    iconResId: Int,
    text: String,
    modifier: Modifier = Modifier
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = iconResId),
                contentDescription = null,
                modifier = modifier
                    .size(25.dp)
                    .padding(1.dp),
                tint = greyTextColor
            )
            Text(
                text = text,
                modifier = Modifier.padding(start = 5.dp),
                color = greyTextColor,
                fontSize = 12.sp,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis, maxLines = 1, style = typography.bodySmall
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun SeeAllItemPreview() {
    // Renders a default-constructed Property with favorite false, so the outlined heart appears,
    // and with no-op callbacks, so taps do nothing in the preview.
    SeeAllItem(Property(), false, onFavItemClick = { _, _, _ -> }, onAdsItemClick = { })
}
