/*
 * Fills a lazy row with one RegionItem per amenity in a snapshot list, and routes each item's
 * click to a supplied callback.
 */
package com.ixrovia.selected_category_detail.presentation.ui.filter

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.ixrovia.common.components.RegionItem
import com.ixrovia.common.models.Amenity

internal class AmenityLazyRowContent
    (
    private val amenitiesList: SnapshotStateList<Amenity>,
    private val onAmenityItemClick: (Amenity) -> Unit,
    private val dirty2: Int
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRowScope: LazyListScope) {
        // No key is given, so items are identified by position, and reordering the list rebinds
        // rows by index rather than by amenity.
        lazyRowScope.items(
            count = amenitiesList.size
        ) { index ->

            val amenity = amenitiesList[index]
            RegionItem(
                amenity = amenity,
                onListItemClick = { onAmenityItemClick.invoke(it) }
            )
        }
    }
}
