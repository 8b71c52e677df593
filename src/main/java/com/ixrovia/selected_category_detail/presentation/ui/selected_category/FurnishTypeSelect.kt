/*
 * Makes a single choice among furnish types: the tapped amenity becomes the only selected one, and
 * every other entry is copied with isSelected false. Clearing and then refilling the shared list
 * puts the change in place.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.ixrovia.common.models.Amenity
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class FurnishTypeSelect(
   private val furnishTypeList: Ref.ObjectRef<SnapshotStateList<Amenity>>
) : Lambda<Unit>(1), Function1<Amenity, Unit> {
   public override operator fun invoke(amenity: Amenity) {
      val updatedAmenities = furnishTypeList.element.map {
         if (it == amenity) it.copy(isSelected = true) else it.copy(isSelected = false)
      }
      furnishTypeList.element.clear()
      furnishTypeList.element.addAll(updatedAmenities)
   }
}
