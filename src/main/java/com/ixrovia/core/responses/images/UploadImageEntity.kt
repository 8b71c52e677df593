/*
 * Holds four nullable fields, each defaulting to null, for an image upload result.
 */
package com.ixrovia.core.responses.images

data class UploadImageEntity(
        val message: String? = null,
        val fileName: String? = null,
        val id: Int? = null,
        val url: String? = null
)
