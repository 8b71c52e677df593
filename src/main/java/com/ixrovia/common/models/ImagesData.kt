/*
 * Mutable image record with an optional Uri, name and integer id.
 */
package com.ixrovia.common.models

import android.net.Uri

data class ImagesData(
    var uri: Uri? = null,
    var name: String? = null,
    var id: Int? = null,
)
