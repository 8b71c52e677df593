package com.ixrovia.feature_chat.presentation.ui.messages.uistates

import com.ixrovia.core.responses.login.User

/**
 * The chat partner's profile, shown as the avatar of their messages and opened from it.
 */
internal data class Success(val user: User) : UserInfoState()
