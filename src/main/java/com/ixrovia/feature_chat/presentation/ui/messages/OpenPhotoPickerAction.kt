/*
 * Sets the shared flag to true so the photo picker sheet shows; never resets it.
 */
package com.ixrovia.feature_chat.presentation.ui.messages

import androidx.compose.runtime.MutableState

data class OpenPhotoPickerAction(
    private val showPhotoPickerSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showPhotoPickerSheet.value = true
    }
}
