/*
 * Creates a new mutable Compose state for the location text each time it is invoked.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.screens.select_category

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object CurrentLocationInit : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
