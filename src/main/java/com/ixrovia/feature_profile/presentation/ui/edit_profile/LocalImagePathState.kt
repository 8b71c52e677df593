/*
 * Uses the same saveable pattern for a nullable String that starts as null. Each call site gets
 * its own independent state.
 */
package com.ixrovia.feature_profile.presentation.ui.edit_profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable

@Composable
internal fun localImagePathState(): MutableState<String?> {
    return rememberSaveable { mutableStateOf(null) }
}
