/*
 * Function object that flips one amenity's selection flag in a shared snapshot list.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.ixrovia.common.models.Amenity

import kotlin.jvm.internal.Ref

/**
 * Toggle fuel type amenity selection.
 */
internal class ToggleFuelTypeAmenity(
    private val fuelTypeList: Ref.ObjectRef<SnapshotStateList<Amenity>>
) : Function1<Amenity, Unit> {
    override fun invoke(selectedAminity: Amenity) {
        // Every element equal to the argument is flipped, so duplicates all change together. The
        // whole list is then replaced by clearing it and adding the mapped copies.
        fuelTypeList.element.map {
            if (it == selectedAminity)
                it.copy(isSelected = !selectedAminity.isSelected)
            else it.copy(isSelected = it.isSelected)
        }.let { mappedItems -> fuelTypeList.element.clear(); fuelTypeList.element.addAll(mappedItems) }
    }
}
