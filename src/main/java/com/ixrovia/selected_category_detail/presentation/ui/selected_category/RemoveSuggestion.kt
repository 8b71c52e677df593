/*
 * Callback that removes an amenity from the suggestion list that the Ref points to when the
 * callback is invoked.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.ixrovia.common.models.Amenity
import kotlin.jvm.internal.Ref

class RemoveSuggestion(private val searchSuggestionList: Ref.ObjectRef<SnapshotStateList<Amenity>>) : Function1<Amenity, Unit> {
    override fun invoke(it: Amenity) {
        // remove drops only the first element equal to the argument and does nothing when no
        // element matches.
        searchSuggestionList.element.remove(it)
    }
}
