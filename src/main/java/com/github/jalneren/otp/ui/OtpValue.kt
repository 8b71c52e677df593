package com.github.jalneren.otp.ui

import androidx.compose.ui.focus.FocusRequester

/**
 * State of one box of [Otp]: its single character, whether it has focus, and the requester the box
 * hands back once it is laid out (null until then).
 */
data class OtpValue(
    val value: String = "",
    val focused: Boolean = false,
    val focusRequester: FocusRequester? = null,
)
