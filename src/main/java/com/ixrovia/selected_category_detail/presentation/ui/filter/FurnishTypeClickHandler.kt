package com.ixrovia.selected_category_detail.presentation.ui.filter

import com.ixrovia.common.models.Amenity

/**
 * Specialized class replacing lambda for furnish type click handling.
 */
internal class FurnishTypeClickHandler(
    private val onFurnishTypeClick: (Amenity) -> Unit
) : ((Amenity) -> Unit) {
    /**
     * Passes the tapped amenity straight through, with no filtering of repeated taps.
     */
    override fun invoke(amenity: Amenity) {
        onFurnishTypeClick(amenity)
    }
}
