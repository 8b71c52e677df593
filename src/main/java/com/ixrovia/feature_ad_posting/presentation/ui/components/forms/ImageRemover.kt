/*
 * Delete callback for one image: it asks the view model to delete the image by name, when it has
 * one, then drops the entry from the shared list.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.components.forms

import com.ixrovia.common.models.ImagesData
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.AdPostStep1ViewModel

internal class ImageRemover(
    private val imagesList: MutableList<ImagesData>,
    private val index: Int,
    private val adPostStep1ViewModel: AdPostStep1ViewModel,
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        // A null name skips the view model call, but the list entry is still removed.
        imagesList[position].name?.let { adPostStep1ViewModel.deleteImage(it) }
        imagesList.removeAt(index)
    }
}
