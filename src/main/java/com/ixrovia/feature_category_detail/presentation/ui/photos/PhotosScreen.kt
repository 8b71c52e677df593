/*
 * Shows a list of property images as a swipeable pager, one full-size cropped image per page,
 * loaded asynchronously with Coil. Each image URL is built from the image's string form through
 * Utils.completeURL. Tapping a page hands the whole list plus the pager's current page back to the
 * caller through onImageClick.
 */
package com.ixrovia.feature_category_detail.presentation.ui.photos

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.ImageLoader
import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.ixrovia.common.R
import com.ixrovia.common.theme.greyBottomBar
import com.ixrovia.common.theme.utils.Utils
import com.ixrovia.core.responses.ImageTypeModel
import com.ixrovia.core.responses.property_detail.Image

@SuppressLint("RememberReturnType")
@Composable
fun PhotosScreen(
    paddingValues: PaddingValues, images: List<Image>?, onImageClick: (ImageTypeModel) -> Unit
) {
    // The page count comes from the list size, so a null or empty list gives zero pages.
    val pagerState = rememberPagerState { images?.size ?: 0 }

    HorizontalPager(
        state = pagerState,
        pageSpacing = 10.dp,
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp))
            .padding(paddingValues)
            .background(greyBottomBar)
    ) { page ->
        val context = LocalContext.current
        val url = if (images.isNullOrEmpty()){
            ""
        } else {
            // Any null along the chain makes url null, and the request then fails and falls back
            // to the error drawable.
            images?.get(page)?.image?.toString()?.let { Utils.completeURL(it) }
        }

        val request = ImageRequest.Builder(context)
            .data(url)
            .build()

        // The same drawable serves as placeholder while loading and as the image when loading
        // fails.
        AsyncImage(
            model = request,
            imageLoader = ImageLoader.Builder(LocalContext.current)
                .crossfade(true)
                .build(),
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(10.dp))
                .clickable {
                    // This reports pagerState.currentPage, not this lambda's page index, together
                    // with the full list, which may be null.
                    onImageClick.invoke(ImageTypeModel(images,pagerState.currentPage))
                },
            placeholder = painterResource(
                R.drawable.ic_kulushae
            ),
            error = painterResource(
                R.drawable.ic_kulushae
            ),
            contentDescription = "image_description",
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * With an empty list the pager has zero pages, so this preview renders only the styled empty
 * pager.
 */
@Preview
@Composable
fun PhotosScreenPreview() {
    PhotosScreen(
        paddingValues = PaddingValues(),
        images = emptyList(),
        onImageClick = { }
    )
}
