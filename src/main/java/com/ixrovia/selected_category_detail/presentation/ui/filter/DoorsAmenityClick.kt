/*
 * Wraps a doors-option click handler as a function object taking an Amenity, forwarding it
 * unchanged.
 */
package com.ixrovia.selected_category_detail.presentation.ui.filter

import com.ixrovia.common.models.Amenity

internal class DoorsAmenityClick(
    private val onDoorsClick: (Amenity) -> Unit
) : (Amenity) -> Unit {
    override fun invoke(amenity: Amenity) = onDoorsClick(amenity)
}
