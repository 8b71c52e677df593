package com.ixrovia.selected_category_detail.presentation.ui.filter

import com.ixrovia.common.models.Amenity

/**
 * Forwards each tapped amenity unchanged to onTransmissionTypeClick, adding no behaviour.
 */
internal class TransmissionTypeAmenityClick(
    private val onTransmissionTypeClick: (Amenity) -> Unit
) : (Amenity) -> Unit {
    override fun invoke(amenity: Amenity) = onTransmissionTypeClick(amenity)
}
