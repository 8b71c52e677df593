/*
 * A factory, passable to remember, whose every call returns a new Compose state holding an empty
 * string.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.components.forms

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object SearchTextState : () -> MutableState<String> {
    public override operator fun invoke(): MutableState<String> {
        return mutableStateOf("")
    }
}
