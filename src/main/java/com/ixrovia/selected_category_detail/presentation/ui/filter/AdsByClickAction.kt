/*
 * Forwards each clicked amenity unchanged to the callback supplied at construction.
 */
package com.ixrovia.selected_category_detail.presentation.ui.filter

import com.ixrovia.common.models.Amenity

internal class AdsByClickAction(
    private val onAdsByClick: (Amenity) -> Unit,
) : (Amenity) -> Unit {
    override fun invoke(it: Amenity) {
        onAdsByClick.invoke(it)
    }
}
