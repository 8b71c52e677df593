/*
 * Function object that flips one amenity's selection flag in a shared snapshot list.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.ixrovia.common.models.Amenity

import kotlin.jvm.internal.Ref

/**
 * Toggle transmission type amenity selection.
 */
internal class ToggleTransmissionTypeAmenity(
    private val transmissionTypeList: Ref.ObjectRef<SnapshotStateList<Amenity>>
) : Function1<Amenity, Unit> {
    override fun invoke(selectedAminity: Amenity) {
        // Each item equal to the argument is copied with the inverted flag. For example, toggling
        // T(true) in [S(false), T(true)] gives [S(false), T(false)], which replaces the list's
        // contents.
        transmissionTypeList.element.map {
            if (it == selectedAminity)
                it.copy(isSelected = !selectedAminity.isSelected)
            else it.copy(isSelected = it.isSelected)
        }.let { mappedItems -> transmissionTypeList.element.clear(); transmissionTypeList.element.addAll(mappedItems) }
    }
}
