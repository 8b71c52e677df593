/*
 * Function object that flips one amenity's selection flag in a shared snapshot list.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.ixrovia.common.models.Amenity

import kotlin.jvm.internal.Ref

/**
 * Toggle steering amenity selection.
 */
internal class ToggleSteeringAmenity(
    private val steeringList: Ref.ObjectRef<SnapshotStateList<Amenity>>
) : Function1<Amenity, Unit> {
    override fun invoke(selectedAminity: Amenity) {
        // Items equal to the argument get the opposite of its isSelected, and the others keep
        // theirs. The list is then cleared and refilled in the same order.
        steeringList.element.map {
            if (it == selectedAminity)
                it.copy(isSelected = !selectedAminity.isSelected)
            else it.copy(isSelected = it.isSelected)
        }.let { mappedItems -> steeringList.element.clear(); steeringList.element.addAll(mappedItems) }
    }
}
