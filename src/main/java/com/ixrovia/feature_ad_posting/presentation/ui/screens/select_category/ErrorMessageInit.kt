/*
 * Creates a new mutable Compose state for the error message text on every invocation.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.screens.select_category

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ErrorMessageInit : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
