/*
 * Private factory that makes a new Compose state holding a nullable image Uri, starting at null.
 */
package com.ixrovia.feature_chat.presentation.ui.messages

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private val capturedImageUri: () -> MutableState<Uri?> = { mutableStateOf<Uri?>(null) }
