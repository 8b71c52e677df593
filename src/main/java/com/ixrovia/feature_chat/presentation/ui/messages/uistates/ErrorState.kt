package com.ixrovia.feature_chat.presentation.ui.messages.uistates

/**
 * The chat partner's profile could not be loaded; message is the server's or the no-internet text.
 */
internal data class ErrorState(val message: String) : UserInfoState()
