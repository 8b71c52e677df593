/*
 * Zero-argument callback that opens the amenities bottom sheet by setting the shared Compose flag
 * to true.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.components.forms

import androidx.compose.runtime.MutableState

internal class AmenitiesSheetOpener(
    private val showAmenitiesBottomSheet: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        showAmenitiesBottomSheet.value = true
    }
}
