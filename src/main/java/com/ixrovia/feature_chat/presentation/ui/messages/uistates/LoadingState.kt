/*
 * Carries a loading flag under UserInfoState rather than MessageUiState, though it sits in the
 * same package.
 */
package com.ixrovia.feature_chat.presentation.ui.messages.uistates

internal data class LoadingState(val isLoading: Boolean) : UserInfoState()
