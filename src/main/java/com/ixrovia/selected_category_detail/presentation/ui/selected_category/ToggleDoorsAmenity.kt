/*
 * Function object that flips one amenity's selection flag in a shared snapshot list.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.ixrovia.common.models.Amenity

import kotlin.jvm.internal.Ref

/**
 * Toggle doors amenity selection.
 */
internal class ToggleDoorsAmenity(
    private val doorsList: Ref.ObjectRef<SnapshotStateList<Amenity>>
) : Function1<Amenity, Unit> {
    override fun invoke(selectedAminity: Amenity) {
        // The mapped copy is built first, then the list is cleared and refilled, so observers see
        // new item instances. An argument not found in the list rebuilds it unchanged.
        doorsList.element.map {
            if (it == selectedAminity)
                it.copy(isSelected = !selectedAminity.isSelected)
            else it.copy(isSelected = it.isSelected)
        }.let { mappedItems -> doorsList.element.clear(); doorsList.element.addAll(mappedItems) }
    }
}
