/*
 * Defines the media tabs for MediaBottomBar, each pairing a label string resource, an icon
 * drawable and the route that the item navigates to and matches for selection.
 */
package com.ixrovia.feature_category_detail.presentation.ui.compoenents

import com.ixrovia.common.R
import com.ixrovia.common.theme.utils.Destinations

enum class MediaSections(
    val title: Int,
    val icon: Int,
    val route: String
) {
    PHOTOS(R.string.photos, R.drawable.ic_photos, Destinations.PhotosTabScreen.route),
    VIDEO(R.string.video, R.drawable.ic_video, Destinations.VideoTabScreen.route),
    MAP(R.string.map, R.drawable.ic_map, Destinations.MapTabScreen.route),
    VIEW360(R.string.view_360, R.drawable.ic_sixty_view, Destinations.View360TabScreen.route)
}
