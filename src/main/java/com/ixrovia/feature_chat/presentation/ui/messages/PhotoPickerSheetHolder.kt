/*
 * Private factory that makes a new Compose Boolean state, starting at false.
 */
package com.ixrovia.feature_chat.presentation.ui.messages

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private val showPhotoPickerSheet: () -> MutableState<Boolean> = { mutableStateOf(false) }
