/*
 * Forwards each clicked amenity unchanged to the callback given at construction, adding no logic.
 */
package com.ixrovia.selected_category_detail.presentation.ui.filter

import com.ixrovia.common.models.Amenity

internal class ListedByClickAction(
    private val onListedByClick: (Amenity) -> Unit,
) : (Amenity) -> Unit {
    override fun invoke(it: Amenity) {
        onListedByClick.invoke(it)
    }
}
