/*
 * Shows one video inside a single-page horizontal pager that fills the padded area on a grey
 * background. Inside a rounded, centred box, an empty URL shows a no-record message; otherwise the
 * URL picks either the YouTube player or the generic player.
 */
package com.ixrovia.feature_category_detail.presentation.ui.video

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixrovia.common.R
import com.ixrovia.common.theme.greyBottomBar
import com.ixrovia.common.theme.typography
import unnamed.VideoPlayerWithURL
import unnamed.YoutubeVideoPlayerWithURL

@Composable
fun VideoScreen(
    paddingValues: PaddingValues,
    videoURL: String,
) {
    // Runs on every recomposition, so the URL is logged at error level each time.
    Log.e("videoURL", "videoURL = $videoURL")

    // The page count is fixed at one, so the pager has no other page to scroll to.
    val pagerState = rememberPagerState(pageCount = { 1 })

    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .background(greyBottomBar),
        pageSpacing = 2.dp
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(30.dp)),
            contentAlignment = Alignment.Center
        ) {

            if (videoURL.isEmpty()) {
                Text(
                    text = stringResource(R.string.no_record_film_found),
                    fontSize = 15.sp,
                    style = typography.bodyMedium
                )
            } else {
                val isYoutubeURL = videoURL.contains("youtube")
                if (isYoutubeURL) {
                    // The empty lambda means bottom-navigation update requests from the player do
                    // nothing here.
                    YoutubeVideoPlayerWithURL(
                        youtubeUrl = videoURL,
                        updateBottomNavigation = {}
                    )
                } else {
                    // Full-screen clicks are likewise ignored, because the callback is empty.
                    VideoPlayerWithURL(url = videoURL, onFullScreenButtonClick = {})
                }
            }

        }
    }
}
