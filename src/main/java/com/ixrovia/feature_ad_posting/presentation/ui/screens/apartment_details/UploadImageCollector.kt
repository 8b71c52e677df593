/*
 * Pushes each image-upload result that a flow emits into the view model's upload state, wrapped as
 * UploadImageContent.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details

import com.ixrovia.core.responses.images.UploadImageEntity
import com.ixrovia.core.uistates.uploadimage.UploadImageContent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for handling image upload flow
 */
internal class UploadImageCollector(
    private val viewModel: AdPostStep1ViewModel
) : FlowCollector<UploadImageEntity> {
    /**
     * Each emission overwrites the previous state, so only the latest result is kept.
     */
    override suspend fun emit(value: UploadImageEntity) {
        viewModel._uploadImageData.value = UploadImageContent(
            value
        )
    }
}
