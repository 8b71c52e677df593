/*
 * A no-argument callback that starts AmenitiesSheetCloseJob in the given scope. The call returns
 * at once, and the sheet's visibility flag turns false when that job runs.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.components.forms

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AmenitiesSheetCloser(
    private val scope: CoroutineScope,
    private val showAmenitiesBottomSheet: MutableState<Boolean>
) : () -> Unit {
    public override operator fun invoke() {
        scope.launch(
            block = AmenitiesSheetCloseJob(
                showAmenitiesBottomSheet = showAmenitiesBottomSheet
            )
        )
    }
}
