/*
 * Shows one chosen photo as a 125 dp rounded, cropped thumbnail that Coil loads from its Uri, with
 * a 25 dp button pinned to the top-right corner. The component keeps no state of its own: the
 * caller owns the photo list and gets back only the photo's position through onDeleteClick.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.components

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

@Composable
fun ItemImagePicker(
    photoUri: Uri,
    position: Int,
    modifier: Modifier = Modifier,
    onDeleteClick: (Int) -> Unit
) {

    val density = LocalDensity.current
    val deleteIconSizePx = with(density) { (18.dp / 2).roundToPx() }

    val context = LocalContext.current

    val imageRequest = ImageRequest.Builder(context)
        .data(photoUri)
        .build()

    // The painter loads the image asynchronously and redraws the thumbnail once it arrives.
    val painter = rememberAsyncImagePainter(imageRequest)

    // The 9 dp padding (half of 18 dp) leaves a margin around the thumbnail.
    Box(
        modifier = modifier.padding((18.dp / 2)),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painter,
            contentDescription = "",
            modifier = Modifier
                .size(125.dp)
                .clip(RoundedCornerShape(10.dp)),
            contentScale = ContentScale.Crop
        )
        // The position is captured when this composes, so the caller must recompose with fresh
        // positions after a removal to keep indices matched.
        IconButton(
            onClick = { onDeleteClick(position) },
            modifier = Modifier
                .background(Color.Transparent)
                .size(25.dp)
                .align(Alignment.TopEnd)
        ) {

        }
    }
}


@Preview
@Composable
fun ItemImagePickerPreview() {
    ItemImagePicker(photoUri = Uri.EMPTY, position = 0, onDeleteClick = { })
}
