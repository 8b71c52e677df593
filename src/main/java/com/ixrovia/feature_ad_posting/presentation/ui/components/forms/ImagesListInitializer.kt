/*
 * Each call returns a new, empty Compose snapshot state list of images, typed as a read-only List.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.components.forms

import androidx.compose.runtime.mutableStateListOf
import com.ixrovia.common.models.ImagesData

internal object ImagesListInitializer : () -> List<ImagesData> {
    override fun invoke(): List<ImagesData> = mutableStateListOf()
}
