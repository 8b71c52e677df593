/*
 * A callback for picking an amenity. Each call launches an AmenitySelectionJob in the given scope
 * and passes it the chosen amenity, the shared view model and the sheet visibility flag.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.components.forms

import androidx.compose.runtime.MutableState

import com.ixrovia.common.models.Amenity
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.AdPostStep1ViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AmenitySelectionHandler(
    private val scope: CoroutineScope,
    private val adPostStep1ViewModel: AdPostStep1ViewModel,
    private val showAmenitiesBottomSheet: MutableState<Boolean>
) : (Amenity) -> Unit {
    /**
     * The call returns before the view model is updated, because that work runs in the launched
     * job.
     */
    public override operator fun invoke(amenity: Amenity) {
        scope.launch(
            block = AmenitySelectionJob(
                adPostStep1ViewModel = adPostStep1ViewModel,
                amenity = amenity,
                showAmenitiesBottomSheet = showAmenitiesBottomSheet
            )
        )
    }
}
