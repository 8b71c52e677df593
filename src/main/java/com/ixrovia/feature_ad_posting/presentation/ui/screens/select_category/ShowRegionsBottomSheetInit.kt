/*
 * Creates a new mutable Compose flag for the regions sheet's visibility, starting true when
 * invoked.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.screens.select_category

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ShowRegionsBottomSheetInit : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(true)
}
