/*
 * Shows each selected location as a RegionItem in a lazy row and passes the tapped amenity to a
 * supplied callback.
 */
package com.ixrovia.selected_category_detail.presentation.ui.filter

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.ixrovia.common.R
import com.ixrovia.common.components.RegionItem
import com.ixrovia.common.models.Amenity

internal class SelectedLocationsLazyRowContent
    (
    private val searchLocations: SnapshotStateList<Amenity>,
    private val onSelectedLocationClick: (Amenity) -> Unit,
    private val dirty2: Int
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRowScope: LazyListScope) {
        lazyRowScope.items(
            count = searchLocations.size
        ) { index ->
            val amenity = searchLocations[index]

            // The white close drawable is the only difference from the amenity row, and clicks
            // still pass the whole amenity to the callback.
            RegionItem(
                amenity = amenity,
                drawable = R.drawable.ic_close_white,
                onListItemClick = { onSelectedLocationClick(it) }
            )
        }
    }
}
