/*
 * A suspend block for a coroutine launch that closes the amenities sheet by setting its shared
 * visibility flag to false.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.components.forms

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

internal class AmenitiesSheetCloseJob(
    private val showAmenitiesBottomSheet: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) {
        showAmenitiesBottomSheet.value = false
    }
}
