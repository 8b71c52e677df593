/*
 * Function object that flips one amenity's selection flag in a shared snapshot list.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.ixrovia.common.models.Amenity

import kotlin.jvm.internal.Ref

/**
 * Toggle engine capacity amenity selection.
 */
internal class ToggleEngineCapacityAmenity(
    private val engineCapacityList: Ref.ObjectRef<SnapshotStateList<Amenity>>
) : Function1<Amenity, Unit> {
    override fun invoke(selectedAminity: Amenity) {
        // Items equal to the argument take the inverse of the argument's isSelected, and the rest
        // keep their own. For example, toggling C(true) in [C(true), D(false)] gives [C(false),
        // D(false)].
        engineCapacityList.element.map {
            if (it == selectedAminity)
                it.copy(isSelected = !selectedAminity.isSelected)
            else it.copy(isSelected = it.isSelected)
        }.let { mappedItems -> engineCapacityList.element.clear(); engineCapacityList.element.addAll(mappedItems) }
    }
}
