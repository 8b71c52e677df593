/*
 * Applies a tap to the type list by rewriting the observable list in place.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.ixrovia.common.models.Amenity

class TypeAmenityToggle(
    private val typeList: SnapshotStateList<Amenity>
) : (Amenity) -> Unit {
    override fun invoke(amenity: Amenity) {
        // Single selection: every other entry is cleared
        val updatedAmenities = typeList.map { s ->
            if (s == amenity) {
                // Example: with A selected and B tapped, B becomes selected and A is cleared;
                // tapping A while it is selected leaves nothing selected.
                s.copy(isSelected = !amenity.isSelected)
            } else {
                s.copy(isSelected = false)
            }
        }

        typeList.clear()
        typeList.addAll(updatedAmenities)
    }
}
