/*
 * Toggles amenities in the shared list inside a coroutine launched on the given scope, so the
 * change lands when that coroutine runs.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.ixrovia.common.models.Amenity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SelectAmenity(
    private val scope: CoroutineScope,
    private val amenitiesList: SnapshotStateList<Amenity>
) : (Amenity) -> Unit {
    override fun invoke(amenity: Amenity) {

        scope.launch {
            // An entry matches when it equals amenity once given amenity's flag, so the entry's
            // own flag is ignored; every matching entry has its flag flipped.
            val updatedAmenities = amenitiesList.map { s ->
                if (s.copy(isSelected = amenity.isSelected) == amenity) {
                    s.copy(isSelected = !s.isSelected)
                } else {
                    s.copy(isSelected = s.isSelected)
                }
            }

            amenitiesList.clear()
            amenitiesList.addAll(updatedAmenities)
        }
    }
}
