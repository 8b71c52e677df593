/*
 * Puts the amenity picker into a bottom sheet column, wiring AmenityScreen to a shared amenity
 * list held in a Ref and to the sheet's visibility flag.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.ixrovia.common.models.Amenity
import com.ixrovia.feature_ad_posting.presentation.ui.components.AmenityScreen
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The screen and the select action get the list the Ref holds at this composition.
 */
@Composable
fun ColumnScope.AmenitiesBottomSheetContent(
    amenitiesList: Ref.ObjectRef<SnapshotStateList<Amenity>>,
    scope: CoroutineScope,
    showAmenitiesBottomSheet: MutableState<Boolean>
) {
    // Both actions are built anew on each recomposition: CloseAmenitiesSheet gets the scope and
    // the visibility flag, and SelectAmenity gets the scope and the current list.
    AmenityScreen(
        regionList = amenitiesList.element,
        onDoneClick = CloseAmenitiesSheet(scope, showAmenitiesBottomSheet),
        onListItemClick = SelectAmenity(scope, amenitiesList.element)
    )
}
