/*
 * Builds a navigation host with four media tabs (photos, video, map and 360 view), starting on
 * photos with enter and exit animations turned off. The generic item is checked at runtime in each
 * tab. A Property supplies images, location and social-media links. Any other value is treated as
 * a Motor, which gives images only, so its other tabs receive empty strings. Image taps in the
 * photos tab are passed straight to the caller's onImageClick.
 */
package com.ixrovia.feature_category_detail.navigation

import android.util.Log
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.ixrovia.common.theme.utils.Destinations
import com.ixrovia.core.responses.ImageTypeModel
import com.ixrovia.core.responses.motor_detail.Motor
import com.ixrovia.core.responses.property_detail.Property
import com.ixrovia.feature_category_detail.presentation.ui.map.MapScreen
import com.ixrovia.feature_category_detail.presentation.ui.photos.PhotosScreen
import com.ixrovia.feature_category_detail.presentation.ui.video.VideoScreen
import com.ixrovia.feature_category_detail.presentation.ui.view360.View360Screen

@Composable
fun <T> MediaGraph(
        navController: NavHostController,
        paddingValues: PaddingValues,
        property: T,
        onImageClick: (ImageTypeModel) -> Unit
) {
        val state = remember { mutableStateOf(false) }

        NavHost(
                navController = navController,
                startDestination = Destinations.PhotosTabScreen.route,
                route = "media_graph",
                enterTransition = { EnterTransition.None },
                exitTransition = { ExitTransition.None }
        ) {
                composable(route = Destinations.PhotosTabScreen.route) {
                        // When T is not Property, it is cast to Motor, so any third type throws
                        // ClassCastException once the photos tab is composed.
                        PhotosScreen(
                                paddingValues,
                                if (property is Property) property.images else (property as Motor).images,
                                onImageClick
                        )
                }
                composable(route = Destinations.VideoTabScreen.route) {
                        // Picks the first social-media entry whose type equals "youtube_url".
                        // Entries [facebook, youtube_url] give the second entry's value, while a
                        // null list or no match gives null, which becomes an empty string below.
                        val youtubeURL = if (property is Property) property.socialmedia?.firstOrNull { it.type.equals("youtube_url") }?.value else ""
                        Log.e("**********", "youtubeURL: $youtubeURL")
                        VideoScreen(
                                paddingValues,
                                videoURL = youtubeURL ?: ""
                        )
                }
                composable(route = Destinations.MapTabScreen.route) {
                        MapScreen(paddingValues, if (property is Property) property.location else "")
                }
                composable(route = Destinations.View360TabScreen.route) {
                        // Same lookup with the "url_360" key, and the outer Elvis turns a null
                        // list, no match or a null value into an empty string.
                        View360Screen((if (property is Property) property.socialmedia?.firstOrNull { it.type.equals("url_360") }?.value else "") ?: "")
                }
        }
}
