/*
 * Draws one clickable category tile: a shadowed square holding the category image, with the title
 * centred beneath it. The image path from CategoriesData goes through Utils.completeURL, is
 * logged, and is then loaded by Coil into the square. A tap anywhere in the column returns the
 * whole CategoriesData to the caller through onItemClick. A preview renders the tile with sample
 * data.
 */
package com.ixrovia.common.components

import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ixrovia.common.R
import com.ixrovia.common.models.categories.CategoriesData
import com.ixrovia.common.theme.greyBoxColor
import com.ixrovia.common.theme.typography
import com.ixrovia.common.theme.utils.Utils

@Composable
fun CategoryItem(
    categoriesData: CategoriesData,
    padding: Dp = 1.dp,
    verticalPadding: Dp = 1.dp,
    onItemClick: (CategoriesData) -> Unit
) {
    Column(
        horizontalAlignment = CenterHorizontally,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier.clickable {
            // The click sits on the outer Column, so the image, the title and both spacers all
            // trigger the same callback with the same categoriesData.
            onItemClick(categoriesData)
        }) {
        val image = categoriesData.image

        // This runs on every recomposition and logs at error level; when image is null the safe
        // call yields null, so the logged text is "null".
        Log.e("************", image?.let { Utils.completeURL(it) }.toString())

        // Padding comes before width and height, so the image area stays 72.15686dp square and the
        // padding is added outside it. With padding 1dp the box is about 74.16dp wide, and the
        // shadow is drawn around that outer size.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .shadow(
                    elevation = 25.dp,
                    spotColor = greyBoxColor,
                    ambientColor = greyBoxColor
                )
                .padding(horizontal = padding, vertical = verticalPadding)
                .width(72.15686.dp)
                .height(72.15686.dp)
        )
        {
            val context = LocalContext.current
            // The request data is the same completed URL that was logged above.
            val imageRequest =
                ImageRequest.Builder(context).data(categoriesData.image?.let { Utils.completeURL(it) }).build()
            // The same drawable is shown while the image loads and when loading fails.
            AsyncImage(
                model = imageRequest,
                contentDescription = "category_image",
                imageLoader = ImageLoader.Builder(LocalContext.current)
                    .crossfade(true)
                    .build(),
                modifier = Modifier
                    .fillMaxSize(),
                placeholder = painterResource(id = R.drawable.ic_kulushae),
                error = painterResource(id = R.drawable.ic_kulushae)
            )
        }
        Spacer(modifier = Modifier.height(6.dp))
        // At 70dp wide the title is slightly narrower than the image; longer titles wrap to two
        // lines and then end in an ellipsis.
        Text(
            text = categoriesData.title.toString(),
            modifier = Modifier
                .width(70.dp),
            style = typography.bodyMedium,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(5.dp))
    }
}


@Preview(showBackground = true, device = Devices.PIXEL_4)
@Composable
fun CategoryItemPreview() {
    // The preview keeps the default 1dp paddings and passes a click handler that does nothing.
    CategoryItem(
        categoriesData = CategoriesData("Home", "Home"),
        onItemClick = {}
    )
}
