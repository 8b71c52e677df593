/*
 * Draws one picked image in a lazy list row. It looks up the image at the given index, shows it in
 * an image picker item with animated placement, and wires its delete action to an ImageRemover.
 * That remover is built from the same mutable list, index and view model. Because this class and
 * ImageRemover share the list, a deletion shifts the entries that later indexes point to.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.components.forms

import android.net.Uri

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ixrovia.common.models.ImagesData
import com.ixrovia.feature_ad_posting.presentation.ui.components.ItemImagePicker
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.AdPostStep1ViewModel

internal class ImageItemContent(
    private val imagesList: MutableList<ImagesData>,
    private val adPostStep1ViewModel: AdPostStep1ViewModel,
) {

    /**
     * animateItemPlacement is experimental foundation API, so this opt-in is required to call it.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // An image with a null uri is shown with Uri.EMPTY. animateItemPlacement is only reachable
        // inside LazyItemScope, hence the with(scope) block.
        ItemImagePicker(
            photoUri = imagesList[index].uri ?: Uri.EMPTY,
            position = index,
            modifier = with(scope) { Modifier.animateItemPlacement() },
            onDeleteClick = ImageRemover(
                imagesList = imagesList,
                index = index,
                adPostStep1ViewModel = adPostStep1ViewModel,
            ),
        )
    }
}
