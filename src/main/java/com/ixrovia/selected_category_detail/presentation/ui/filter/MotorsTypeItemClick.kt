/*
 * Wraps a type-click callback, a list and an index as a no-argument function.
 */
package com.ixrovia.selected_category_detail.presentation.ui.filter

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.ixrovia.common.models.Amenity

internal class MotorsTypeItemClick(
    private val onTypeClick: (Amenity) -> Unit,
    private val typeList: SnapshotStateList<Amenity>,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        // Reads the list at call time, so later edits show; a bad index throws.
        onTypeClick(typeList[index])
    }
}
