/*
 * Sealed root for message states, so its direct subclasses must share its package and module and a
 * when over them can be exhaustive.
 */
package com.ixrovia.feature_chat.presentation.ui.messages.uistates

public sealed class MessageUiState
