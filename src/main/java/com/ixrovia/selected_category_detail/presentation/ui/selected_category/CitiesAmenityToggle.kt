/*
 * Toggles the city entry equal to the tapped amenity and keeps the other selections, so several
 * cities can be selected together.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.ixrovia.common.models.Amenity

class CitiesAmenityToggle(
    private val citiesList: SnapshotStateList<Amenity>
) : (Amenity) -> Unit {
    override fun invoke(amenity: Amenity) {
        val updatedAmenities = citiesList.map { s ->
            if (s == amenity) {
                s.copy(isSelected = !amenity.isSelected)
            } else {
                s.copy(isSelected = s.isSelected)
            }

        }

        // Clearing then re-adding swaps the whole content of the shared observable list.
        citiesList.clear()
        citiesList.addAll(updatedAmenities)
    }
}
