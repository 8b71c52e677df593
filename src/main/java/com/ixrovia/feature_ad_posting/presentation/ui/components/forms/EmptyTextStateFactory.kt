/*
 * Singleton factory for Compose text state, where each call creates a new independent state that
 * starts as an empty string.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.components.forms

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object EmptyTextStateFactory : () -> MutableState<String> {

    override fun invoke(): MutableState<String> = mutableStateOf("")
}
