/*
 * Keeps a nullable Uri that starts as null and survives recomposition and activity recreation,
 * since rememberSaveable can store a Parcelable Uri.
 */
package com.ixrovia.feature_profile.presentation.ui.edit_profile

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable

@Composable
internal fun capturedImageUriState(): MutableState<Uri?> {
    return rememberSaveable { mutableStateOf(value = null) }
}
