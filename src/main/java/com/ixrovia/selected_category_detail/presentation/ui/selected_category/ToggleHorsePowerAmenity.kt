/*
 * Function object that flips one amenity's selection flag in a shared snapshot list.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.ixrovia.common.models.Amenity

import kotlin.jvm.internal.Ref

/**
 * Toggle horse power amenity selection.
 */
internal class ToggleHorsePowerAmenity(
    private val horsePowerList: Ref.ObjectRef<SnapshotStateList<Amenity>>
) : Function1<Amenity, Unit> {
    override fun invoke(selectedAminity: Amenity) {
        // Matching items get the argument's flag inverted, and non-matching items are copied with
        // their flag as is. For example, toggling H(false) in [H(false)] gives [H(true)].
        horsePowerList.element.map {
            if (it == selectedAminity)
                it.copy(isSelected = !selectedAminity.isSelected)
            else it.copy(isSelected = it.isSelected)
        }.let { mappedItems -> horsePowerList.element.clear(); horsePowerList.element.addAll(mappedItems) }
    }
}
