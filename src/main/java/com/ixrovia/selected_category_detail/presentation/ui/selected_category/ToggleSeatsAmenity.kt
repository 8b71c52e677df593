/*
 * Function object that flips one amenity's selection flag in a shared snapshot list.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.ixrovia.common.models.Amenity

import kotlin.jvm.internal.Ref

/**
 * Toggle seats amenity selection.
 */
internal class ToggleSeatsAmenity(
    private val seatsList: Ref.ObjectRef<SnapshotStateList<Amenity>>
) : Function1<Amenity, Unit> {
    override fun invoke(selectedAminity: Amenity) {
        // The list is rebuilt from a mapped copy rather than edited in place. An empty list or an
        // absent argument leaves its contents as they were.
        seatsList.element.map {
            if (it == selectedAminity)
                it.copy(isSelected = !selectedAminity.isSelected)
            else it.copy(isSelected = it.isSelected)
        }.let { mappedItems -> seatsList.element.clear(); seatsList.element.addAll(mappedItems) }
    }
}
