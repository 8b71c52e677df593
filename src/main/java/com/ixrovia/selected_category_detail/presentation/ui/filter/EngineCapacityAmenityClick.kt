/*
 * Wraps an engine-capacity click handler as a function object taking an Amenity and forwarding it
 * unchanged.
 */
package com.ixrovia.selected_category_detail.presentation.ui.filter

import com.ixrovia.common.models.Amenity

internal class EngineCapacityAmenityClick(
    private val onEngineCapacityClick: (Amenity) -> Unit
) : (Amenity) -> Unit {
    override fun invoke(amenity: Amenity) = onEngineCapacityClick(amenity)
}
