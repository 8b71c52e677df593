/*
 * A suspend block for a coroutine launch that hides the Material 3 amenities sheet; hide()
 * suspends until the sheet is hidden.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.components.forms

import androidx.compose.material3.SheetState

import kotlinx.coroutines.CoroutineScope

internal class AmenitiesSheetHideJob(
    private val amenitiesSheetState: SheetState
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) {
        amenitiesSheetState.hide()
    }
}
