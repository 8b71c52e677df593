/*
 * Factory that returns a new observable Boolean state, starting at false, on every invocation.
 */
package com.ixrovia.feature_home.presentation.ui.screens.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object ShowRegionsBottomSheetInitializer : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
