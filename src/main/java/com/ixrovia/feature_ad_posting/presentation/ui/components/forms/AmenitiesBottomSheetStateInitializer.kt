/*
 * Each call returns a new Compose boolean state starting at false, for tracking the amenities
 * sheet's visibility.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.components.forms

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object AmenitiesBottomSheetStateInitializer : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
