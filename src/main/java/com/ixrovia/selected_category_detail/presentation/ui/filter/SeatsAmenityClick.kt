package com.ixrovia.selected_category_detail.presentation.ui.filter

import com.ixrovia.common.models.Amenity

/**
 * Forwards each tapped amenity unchanged to onSeatsClick, adding no behaviour.
 */
internal class SeatsAmenityClick(
    private val onSeatsClick: (Amenity) -> Unit
) : (Amenity) -> Unit {
    override fun invoke(amenity: Amenity) = onSeatsClick(amenity)
}
