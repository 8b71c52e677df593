/*
 * Shows a full-screen black gallery of swipeable, zoomable images with a close button that returns
 * to the previous screen. ImageSlider takes the image list and starting index from the given model
 * and builds the pager state from them. Each page loads one image through Coil, using one app
 * drawable as both placeholder and error image. The close button only pops the navigation back
 * stack.
 */
package com.ixrovia.feature_category_detail.presentation.ui.image_slider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ixrovia.common.R
import com.ixrovia.common.theme.blackColor
import com.ixrovia.common.theme.utils.Utils
import com.ixrovia.core.responses.ImageTypeModel
import net.engawapg.lib.zoomable.rememberZoomState
import net.engawapg.lib.zoomable.zoomable

@Composable
fun ImageSlider(
    imageTypeModel: ImageTypeModel,
    navHostController: NavHostController
) {
    val imageList = imageTypeModel.images
    val position = imageTypeModel.position

    // Starts on the model's position, or on page 0 when it is null. The page count follows the
    // list size, so a null list gives zero pages and no image is drawn.
    val pagerState =
        rememberPagerState(
            initialPage = position ?: 0,
            pageCount = { imageTypeModel.images?.size ?: 0 })

    val coroutineScope = rememberCoroutineScope()
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        // Fills the screen with black and centres the 300dp-high pager vertically.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(blackColor),
            verticalArrangement = Arrangement.Center
        ) {
            // The zoom state is remembered inside the page lambda, so each page keeps its own zoom
            // level rather than sharing one.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(300.dp)
                    .align(alignment = Alignment.CenterHorizontally),
                pageSize = PageSize.Fill
            ) { page ->
                val state = rememberZoomState()
                // Crop scales each image to cover the full page area, so images with another
                // aspect ratio lose their edges.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(
                            if (imageList.isNullOrEmpty()) {
                                ""
                            } else {
                                // A null entry or null image field passes null to the request.
                                // Otherwise the value's string form is turned into a full URL by
                                // Utils.completeURL.
                                imageList[page]?.image?.let { Utils.completeURL(it.toString()) }
                            }
                        ).build(),
                    contentDescription = "image_description",
                    imageLoader = ImageLoader.Builder(LocalContext.current)
                        .crossfade(true).build(),
                    modifier = Modifier
                        .fillMaxSize()
                        .zoomable(state, false),
                    placeholder = painterResource(R.drawable.ic_kulushae),
                    error = painterResource(R.drawable.ic_kulushae),
                    contentScale = ContentScale.Crop,
                )
            }
        }

        // Drawn after the Column inside the Box, so it sits above the images in the top-right
        // corner, overriding the Box's TopStart alignment.
        IconButton(
            onClick = {
                navHostController.popBackStack()
            },
            modifier = Modifier
                .align(alignment = Alignment.TopEnd)
                .padding(16.dp)
                .size(30.dp)
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_close_white),
                contentDescription = "Close",
                modifier = Modifier.size(20.dp), tint = Color.White
            )
        }
    }
}
