/*
 * Flips the selection of one listed-by amenity and leaves every other entry as it was, so several
 * can be selected together.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.ixrovia.common.models.Amenity
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class ListedByAmenityToggle(
   private val listedByList: Ref.ObjectRef<SnapshotStateList<Amenity>>
) : Lambda<Unit>(1), Function1<Amenity, Unit> {
   public override operator fun invoke(amenity: Amenity) {
      val updatedAmenities = listedByList.element.map {
         // The match uses equality with the passed amenity, and its own isSelected is negated, so
         // false becomes true and true becomes false.
         if (it == amenity) it.copy(isSelected = !amenity.isSelected) else it.copy(isSelected = it.isSelected)
      }
      listedByList.element.clear()
      listedByList.element.addAll(updatedAmenities)
   }
}
