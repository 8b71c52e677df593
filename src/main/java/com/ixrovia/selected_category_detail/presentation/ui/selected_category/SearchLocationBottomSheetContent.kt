/*
 * Fills a bottom sheet with the location search screen, which edits a shared suggestion list: a
 * tapped item is removed, and a picked location is appended as a selected entry. For every type
 * except "motors", both edits also set getFilteredData to true.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.ixrovia.common.models.Amenity
import com.ixrovia.selected_category_detail.presentation.ui.selected_category.search_location.SearchLocationScreen
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun ColumnScope.SearchLocationBottomSheetContent(
    searchSuggestionList: Ref.ObjectRef<SnapshotStateList<Amenity>>,
    showSearchLocationBottomSheet: MutableState<Boolean>,
    type: String,
    getFilteredData: MutableState<Boolean>,
    scope: CoroutineScope
) {
    SearchLocationScreen(
        amenitiesList = searchSuggestionList.element,
        onListItemClick = { item ->
            searchSuggestionList.element.remove(item)
            if (type != "motors") {
                // The exact string "motors" is the only type that skips raising the flag.
                getFilteredData.value = true
            }
        },
        onClose = {
            showSearchLocationBottomSheet.value = false
        },
        onSelectedItem = { selectedLocation ->
            scope.launch {
                // Each entry is copied, and the new location is added with its flag set to true;
                // the list is then cleared and refilled so observers see the whole new contents.
                val list  = searchSuggestionList.element.map { it.copy() }.toMutableList()
                list.add(Amenity(selectedLocation.id, selectedLocation.name, true))
                searchSuggestionList.element.clear()
                searchSuggestionList.element.addAll(list)
            }
            if (type != "motors") {
                // launch only schedules the list update, so this line does not wait for it to run.
                getFilteredData.value = true
            }
        }
    )
}
