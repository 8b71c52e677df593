/*
 * Carries a loading flag as one variant of MessageUiState, either true or false.
 */
package com.ixrovia.feature_chat.presentation.ui.messages.uistates

internal data class LoadingMessageState(val isLoading: Boolean) : MessageUiState()
