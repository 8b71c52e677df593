/*
 * A suspend block that records an amenity pick in the view model, then closes and reopens the
 * amenities sheet.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.components.forms

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos

import com.ixrovia.common.models.Amenity
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.AdPostStep1ViewModel

import kotlinx.coroutines.CoroutineScope

internal class AmenitySelectionJob(
    private val adPostStep1ViewModel: AdPostStep1ViewModel,
    private val amenity: Amenity,
    private val showAmenitiesBottomSheet: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) {
        adPostStep1ViewModel.onListItemClick(amenity)
        // Hide and show again so the sheet reflects the updated selection
        showAmenitiesBottomSheet.value = false
        // Waits for the next frame so the false value is applied before the flag goes back to
        // true. Without this wait, both writes could land in one frame and the sheet would not be
        // rebuilt.
        withFrameNanos { }
        showAmenitiesBottomSheet.value = true
    }
}
