/*
 * Open rather than sealed base for user info states, so subclasses may live anywhere and a when
 * over it needs an else branch.
 */
package com.ixrovia.feature_chat.presentation.ui.messages.uistates

public open class UserInfoState
