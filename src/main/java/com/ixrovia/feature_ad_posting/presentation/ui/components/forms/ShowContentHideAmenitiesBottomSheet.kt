/*
 * Completion callback that ignores its cause and clears the show flag only when the sheet state
 * reports it hidden, so a still-visible sheet keeps the flag true.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.components.forms

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

internal class ShowContentHideAmenitiesBottomSheet(
    private val amenitiesSheetState: SheetState,
    private val showAmenitiesBottomSheet: MutableState<Boolean>
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (!amenitiesSheetState.isVisible) {
            showAmenitiesBottomSheet.value = false
        }
    }
}
