/*
 * Function object that flips one amenity's selection flag in a shared snapshot list.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.ixrovia.common.models.Amenity

import kotlin.jvm.internal.Ref

/**
 * Toggle cylinder amenity selection.
 */
internal class ToggleCylinderAmenity(
    private val cylinderList: Ref.ObjectRef<SnapshotStateList<Amenity>>
) : Function1<Amenity, Unit> {
    override fun invoke(selectedAminity: Amenity) {
        // Every item equal to the argument (by ==) gets the inverse of the argument's flag, and
        // the others are copied unchanged. For example, toggling A(false) in [A(false), B(true)]
        // yields [A(true), B(true)].
        cylinderList.element.map {
            if (it == selectedAminity)
                it.copy(isSelected = !selectedAminity.isSelected)
            else it.copy(isSelected = it.isSelected)
        }.let { mappedItems -> cylinderList.element.clear(); cylinderList.element.addAll(mappedItems) }
    }
}
