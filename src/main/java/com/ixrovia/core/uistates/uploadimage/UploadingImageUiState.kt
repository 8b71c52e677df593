/*
 * Image upload screen states, under one sealed parent: the uploaded image's result or a loading
 * flag.
 */
package com.ixrovia.core.uistates.uploadimage

import com.ixrovia.core.responses.images.UploadImageEntity

sealed class UploadingImageUiState

data class UploadImageContent(
    val uploadImageEntity: UploadImageEntity
) : UploadingImageUiState()

data class LoadingImageState(val isLoading: Boolean) : UploadingImageUiState()
