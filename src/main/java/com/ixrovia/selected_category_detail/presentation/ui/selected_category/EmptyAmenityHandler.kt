/*
 * Provides a shared amenity callback that ignores its argument, for places that need a handler but
 * no reaction.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import com.ixrovia.common.models.Amenity
import kotlin.jvm.internal.Lambda

internal object EmptyAmenityHandler : Lambda<Unit>(1), Function1<Amenity, Unit> {
   public override operator fun invoke(it: Amenity) {
   }
}
