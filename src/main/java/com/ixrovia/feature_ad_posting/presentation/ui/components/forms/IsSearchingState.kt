/*
 * A factory, passable to remember, whose every call returns a new Compose state holding false.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.components.forms

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object IsSearchingState : () -> MutableState<Boolean> {
    public override operator fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
