/*
 * A saveable Boolean flag that starts false, so a shown sheet comes back after activity recreation
 * and a hidden one stays hidden.
 */
package com.ixrovia.feature_profile.presentation.ui.edit_profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable

@Composable
internal fun shouldShowPhotoPickerSheetState(): MutableState<Boolean> {
    return rememberSaveable { mutableStateOf(value = false) }
}
