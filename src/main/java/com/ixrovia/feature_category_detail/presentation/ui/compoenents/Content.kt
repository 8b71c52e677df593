/*
 * Renders a scrolling detail screen for one listing that is either a Property or a Motor, picking
 * fields with runtime type checks because T has no bound. Any value that is not a Property is cast
 * to Motor, so callers must pass one of those two types. At the top is a fixed-height media area:
 * a nested navigation host (mediaHost) switches between MediaGraph destinations, selected from
 * MediaBottomBar, and a heart button sits over it. Below come the price, location, title,
 * type-specific details, the description and the agent profile. The caller's callbacks are only
 * forwarded: heart taps go to showLoginSheet, image taps go to MediaGraph, and agent taps go to
 * AgentProfileComponent.
 */
package com.ixrovia.feature_category_detail.presentation.ui.compoenents

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

import com.ixrovia.common.R
import com.ixrovia.common.components.RegionItem
import com.ixrovia.common.theme.greyBottomBar
import com.ixrovia.common.theme.typography
import com.ixrovia.common.theme.components.IconWithText
import com.ixrovia.core.responses.ImageTypeModel
import com.ixrovia.core.responses.motor_detail.Motor
import com.ixrovia.core.responses.property_detail.Property
import com.ixrovia.feature_category_detail.models.PropertyTypeModel
import com.ixrovia.feature_category_detail.navigation.MediaGraph

/**
 * The opt-in is needed for FlowRow, which the amenities section uses. The screen-level
 * navController is used only for back navigation, and paddingValues insets the whole scrolling
 * column.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun <T> Content(
    property: T,
    navController: NavHostController,
    paddingValues: PaddingValues,
    showLoginSheet: (T) -> Unit,
    onImageClick: (ImageTypeModel) -> Unit,
    userListClick: (String) -> Unit,

    ) {
    // This is a separate controller that belongs only to the media tabs. It is remembered so the
    // selected tab survives recomposition, and it is never used for whole-screen navigation.
    val mediaHost = rememberNavController()

    // Everything below scrolls as one column, so the media Scaffold inside it is given an explicit
    // 310dp height rather than being left to fill the scroll's unbounded height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .verticalScroll(rememberScrollState())
    ) {
        Spacer(modifier = Modifier.height(10.dp))

        Scaffold(
            modifier = Modifier
                .fillMaxWidth()
                .height(310.dp)
                .background(greyBottomBar),
            bottomBar = {
                MediaBottomBar(
                    screens = if(property is Property) {
                       listOf(
                            MediaSections.PHOTOS,
                            MediaSections.VIDEO,
                            MediaSections.MAP,
                            MediaSections.VIEW360,
                        )
                    }
                    else  listOf(
                        MediaSections.PHOTOS,
                        MediaSections.VIDEO,
                        MediaSections.VIEW360,
                    ),
                    navController = mediaHost
                )
            }
        ) { innerPaddings ->

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(310.dp)
                    .clip(RoundedCornerShape(20.dp)),
                contentAlignment = Alignment.TopEnd
            ) {
                // innerPaddings keeps media content clear of the bottom bar. Because the heart
                // button is declared after MediaGraph, the Box draws it on top, in the top-end
                // corner.
                MediaGraph(mediaHost, innerPaddings, property, onImageClick)

                // A tap always passes the whole listing to showLoginSheet, whether or not it is
                // already a favourite. This composable never changes the favourite state itself.
                IconButton(
                    onClick = { showLoginSheet(property) },
                ) {
                    var icon = R.drawable.ic_heart_grey_rounded
                   // favorite is compared with true, so a null value is treated as not favourite.
                   // For example, favorite = null keeps the grey icon, and only favorite = true
                   // switches to the selected heart.
                   if (if (property is Property) property.favorite == true else (property as Motor).favorite == true) icon =
                        R.drawable.ic_heart_grey_rounded_selected
                    Icon(
                        painter = painterResource(id = icon),
                        contentDescription = "imageLike",
                        tint = Color.Unspecified
                    )
                }

            }
            // Back pops the outer navController, which leaves the detail screen. It does not step
            // back through the mediaHost tabs.
            BackHandler {
                navController.popBackStack()
            }
        }
        Column(Modifier.padding(16.dp)) {
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                buildAnnotatedString {
                    // The number is drawn in regular Roboto and the currency suffix in bold. For
                    // example, a price of 1500 renders as "1500 AED", with only " AED" in bold.
                    withStyle(SpanStyle(fontFamily = FontFamily(Font(R.font.roboto_regular)))) {
                        append(
                            if (property is Property)
                                (property as Property).price.toString()
                            else (property as Motor).price.toString()
                        )
                    }
                    withStyle(SpanStyle(fontFamily = FontFamily(Font(R.font.roboto_bold)))) {
                        append(" AED")
                    }
                }, fontSize = 18.sp,
                style = typography.bodyMedium
            )
            Spacer(modifier = Modifier.height(16.dp))
            // A Property shows its neighbourhood and a Motor shows its emirates value. toString()
            // turns a null value into the text "null".
            IconWithText(
                R.drawable.ic_location,
                (if (property is Property) (property as Property).neighbourhood else (property as Motor).emirates).toString()
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Long titles are cut to a single line with an ellipsis.
            Text(
                (if (property is Property) (property as Property).title else (property as Motor).title).toString(),
                fontSize = 22.sp, overflow = TextOverflow.Ellipsis, maxLines = 1,
                style = typography.titleLarge
            )
            Spacer(modifier = Modifier.height(16.dp))
            // This block is for Property only: feature chips, then amenities.
            if(property is Property) {
                LazyRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    item {
                        // Every LazyRow item slot is emitted, but a chip is drawn only when its
                        // value is non-null and non-empty. Missing features therefore just leave
                        // no chip.
                        if (!(property as Property).bedrooms.isNullOrEmpty()) {
                            PropertyType(
                                PropertyTypeModel(
                                    R.drawable.ic_bedroom,
                                    (property as Property).bedrooms ?: stringResource(R.string.bedroom)
                                )
                            )
                        }
                    }
                    item {
                        if (!(property as Property).bathrooms.isNullOrEmpty()) {
                            PropertyType(
                                PropertyTypeModel(
                                    R.drawable.ic_bathroom,
                                    (property as Property).bathrooms ?: stringResource(R.string.bathroom)
                                )
                            )
                        }
                    }
                    item {
                        // The chip text is the raw size, a space, then the localized sqft string.
                        // For example, a size of "1200" renders as 1200 followed by the unit.
                        if (!(property as Property).size.isNullOrEmpty()) {
                            PropertyType(
                                PropertyTypeModel(
                                    R.drawable.ic_size,
                                    "${(property as Property).size} ${stringResource(R.string.sqft)}"
                                )
                            )
                        }
                    }
                }

                Spacer(modifier = Modifier.height(30.dp))
                // Amenities are converted to the common Amenity model, keeping only the title,
                // because that is the type RegionItem renders. A null amenities list gives a null
                // list here.
                val list =
                    (property as Property).amenities?.map { com.ixrovia.common.models.Amenity(title = it.title) }
                // A null or empty list hides both the heading and the chips.
                if (!list.isNullOrEmpty()) {
                    Text(
                        stringResource(R.string.amenities_facilities), fontSize = 16.sp,
                        style = typography.titleMedium
                    )
                    Spacer(modifier = Modifier.height(16.dp))

                    // With maxItemsInEachRow set to Int.MAX_VALUE, wrapping depends only on
                    // available width, so chips fill each line before moving to the next.
                    FlowRow(
                        horizontalArrangement = Arrangement.Start,
                        verticalArrangement = Arrangement.Top,
                        maxItemsInEachRow = Int.MAX_VALUE
                    ) {
                        list.forEach {
                            // Amenity chips are display-only here, so their click handler does
                            // nothing.
                            RegionItem(amenity = it, onListItemClick = {})
                        }
                    }
                }
            }
            // This block is for Motor only: four summary boxes, then labelled spec rows.
            if(property is Motor) {
                // Each box is followed by a 5dp gap and a weight(1f) spacer. The three weighted
                // spacers split the leftover row width equally, which spreads the four boxes
                // across the full width.
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    CarDetailGreyBox(title = stringResource(R.string.year), value = (property as Motor).year.toString())
                    Spacer(modifier = Modifier.width(5.dp))
                    Spacer(modifier = Modifier.weight(1f))
                    CarDetailGreyBox(title = stringResource(R.string.kilometer), value = (property as Motor).kilometers.toString())
                    Spacer(modifier = Modifier.width(5.dp))
                    Spacer(modifier = Modifier.weight(1f))
                    CarDetailGreyBox(title = stringResource(R.string.specs), value = (property as Motor).specs.toString())
                    Spacer(modifier = Modifier.width(5.dp))
                    Spacer(modifier = Modifier.weight(1f))
                    CarDetailGreyBox(title = stringResource(R.string.steering), value = (property as Motor).steering_side.toString())
                }
                Spacer(modifier = Modifier.height(35.dp))
                // Each call renders one title/value line for a Motor spec. The values are passed
                // as they are, without toString().
                CarDetailBodyItems(title = stringResource(R.string.body_type), value = (property as Motor).body_type)
                Spacer(modifier = Modifier.height(10.dp))
                CarDetailBodyItems(title = stringResource(R.string.fuel_type), value = (property as Motor).fuel_type)
                Spacer(modifier = Modifier.height(10.dp))
                CarDetailBodyItems(title = stringResource(R.string.seller_type), value = (property as Motor).seller)
                Spacer(modifier = Modifier.height(10.dp))
                CarDetailBodyItems(title = stringResource(R.string.seating_capacity), value = (property as Motor).seating_capacity)
                Spacer(modifier = Modifier.height(10.dp))
                CarDetailBodyItems(title = stringResource(R.string.transmission_type), value = (property as Motor).transimission_type)
                Spacer(modifier = Modifier.height(10.dp))
                CarDetailBodyItems(title = stringResource(R.string.engine_capacity), value = (property as Motor).engine_capacity)
            }
            Spacer(modifier = Modifier.height(35.dp))
            Text(
                stringResource(R.string.descriptions), fontSize = 16.sp,
                style = typography.titleMedium
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The description comes from different fields: description for a Property and desc for
            // a Motor.
            Text(
                (if (property is Property) (property as Property).description else (property as Motor).desc).toString(),
                fontSize = 14.sp, style = typography.bodySmall
            )
            Spacer(modifier = Modifier.height(30.dp))
            // The agent is the listing's userID. The profile section appears only when that ID is
            // non-null, and userListClick is handed to it to handle taps.
            val agent = if (property is Property)
                (property as Property).userID
            else (property as Motor).userID
            agent?.let {
                AgentProfileComponent(it,userListClick)
            }
            Spacer(modifier = Modifier.height(30.dp))
        }

    }
}
