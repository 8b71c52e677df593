/*
 * Opens the video tab screen for a video URL, passed as one encoded route segment.
 */
package com.ixrovia.feature_chat.presentation.ui.messages

import androidx.navigation.NavHostController
import com.ixrovia.common.theme.utils.Destinations
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

data class OpenVideoTabAction(
    private val navHostController: NavHostController,
) : (String) -> Unit {
    override fun invoke(url: String) {
        // Encoding escapes slashes, colons and query characters so the URL stays one segment.
        val encodedUrl = URLEncoder.encode(url, StandardCharsets.UTF_8.toString())
        navHostController.navigate(
            Destinations.VideoTabScreen.route +
                "/{url}".replace("{url}", encodedUrl)
        )
    }
}
