/*
 * Draws the cities section of a filter list: a heading, then a horizontal scrolling row with one
 * RegionItem per entry of citiesList, framed by 12.dp gaps. The class keeps no state of its own.
 * What each item shows, including isSelected, is read from the list at composition, and a click
 * hands the list's own element to onCitiesClick.
 */
package com.ixrovia.selected_category_detail.presentation.ui.filter

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ixrovia.common.R
import com.ixrovia.common.components.RegionItem
import com.ixrovia.common.models.Amenity
import com.ixrovia.common.theme.typography

internal class MotorsFilterCitiesItem(
    private val citiesList: SnapshotStateList<Amenity>,
    private val onCitiesClick: (Amenity) -> Unit
) {

    @Composable
     operator fun invoke(p1: LazyItemScope) {

         // Cities
         Spacer(modifier = Modifier.height(12.dp))
         Text(
             text = stringResource(R.string.cities),
             style = typography.bodyMedium,
         )

         Spacer(modifier = Modifier.height(12.dp))
         LazyRow {
             // Reading the snapshot list here recomposes the row when entries are added, removed
             // or replaced.
             items(citiesList) {
                 // RegionItem gets a copy, but the click ignores its argument and reports the
                 // original list element.
                 RegionItem(
                     Amenity(
                         id = it.id,
                         title = it.title.toString(),
                         isSelected = it.isSelected
                     )
                 ) { _ ->
                     onCitiesClick(it)
                 }
             }

         }

         Spacer(modifier = Modifier.height(12.dp))
     }
}
