/*
 * Opens the image slider screen with every image message in the chat, starting at the tapped one.
 * Each call reads the list through the supplier, so it sees the current snapshot contents. The
 * images and start index go into an ImageTypeModel, which is serialized with Moshi, URL-encoded
 * and added to the slider route.
 */
package com.ixrovia.feature_chat.presentation.ui.messages

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavHostController
import com.ixrovia.common.theme.utils.Destinations
import com.ixrovia.core.responses.ImageTypeModel
import com.ixrovia.core.responses.messages.Message
import com.ixrovia.core.responses.property_detail.Image
import com.squareup.moshi.Moshi
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

data class OpenImageSliderFromReceivedMessageAction(
    private val messageList: () -> SnapshotStateList<Message>,
    private val navHostController: NavHostController,
) : (String) -> Unit {
    override fun invoke(id: String) {
        // Only messages whose type is exactly "image" are kept, and a null id becomes an empty
        // string.
        val data: MutableList<Image> = messageList()
            .filter { it.type.equals("image") }
            .map { Image(id = it.id ?: "", image = it.message.toString()) }
            .toMutableList()
        // Falls back to the first image when no id matches
        val currentImageIndex = data.indexOfFirst {
            // The index counts images only, so for [text, image "a", image "b"], tapping "b" gives
            // 1.
            it.id == id
        }.coerceAtLeast(0)

        val model = ImageTypeModel(data.toList(), currentImageIndex)
        val imagesJson = Moshi.Builder().build().adapter(ImageTypeModel::class.java).toJson(model)
        // Encoding escapes the JSON's quotes, braces and slashes so it stays one route segment.
        val encodedUrl = URLEncoder.encode(imagesJson, StandardCharsets.UTF_8.toString())
        navHostController.navigate(
            route = Destinations.ImageSliderScreen.route +
                "/{imagesData}".replace("{imagesData}", encodedUrl)
        )
    }
}
