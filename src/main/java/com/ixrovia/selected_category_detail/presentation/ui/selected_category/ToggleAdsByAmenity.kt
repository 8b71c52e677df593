/*
 * Callback that flips isSelected on the entries equal to the given amenity and refills the list in
 * the Ref.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.ixrovia.common.models.Amenity
import kotlin.jvm.internal.Ref

class ToggleAdsByAmenity(private val adsByList: Ref.ObjectRef<SnapshotStateList<Amenity>>) : Function1<Amenity, Unit> {
    override fun invoke(amenity: Amenity) {
        // Every entry is copied; matches get the negation of the argument's own flag.
        val list = adsByList.element.map {
                state ->
            if(state == amenity)
                state.copy(isSelected = (!amenity.isSelected))
            else
                state.copy(isSelected = state.isSelected)
        }
        // Clearing and refilling keeps the same SnapshotStateList, so holders of it see the new
        // entries.
        adsByList.element.clear()
        adsByList.element.addAll(list)
    }
}
