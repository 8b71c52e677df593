/*
 * Carries an error text string as one variant of MessageUiState.
 */
package com.ixrovia.feature_chat.presentation.ui.messages.uistates

internal data class ErrorMessageState(val message:String): MessageUiState()
