/*
 * Wraps a fuel-type click handler as a function object taking an Amenity, forwarding it unchanged.
 */
package com.ixrovia.selected_category_detail.presentation.ui.filter

import com.ixrovia.common.models.Amenity

internal class FuelTypeAmenityClick(
    private val onFuelTypeClick: (Amenity) -> Unit
) : (Amenity) -> Unit {
    override fun invoke(amenity: Amenity) = onFuelTypeClick(amenity)
}
