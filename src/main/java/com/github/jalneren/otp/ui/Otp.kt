/*
 * Renders a row of single-character OTP input boxes, holding each box's text, focus flag and focus
 * requester in one snapshot state list that every box's callbacks read and write. Typing a
 * character stores it and moves focus to the next box, and backspace on an empty box moves focus
 * back. After each change the box values are joined and reported through onOtpChange, and onFinish
 * is also called once the joined text reaches count characters.
 */
package com.github.jalneren.otp.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import com.github.jalneren.otp.extensions.each

@Composable
fun Otp(
    modifier: Modifier = Modifier,
    count: Int = 5,
    onOtpChange: (String, Boolean) -> Unit = { _, _ -> },
    onFinish: (String) -> Unit = {},
    error: Boolean = false,
    success: Boolean = false,
    errorColor: Color = Color(0xFFFF6161),
    successColor: Color = Color(0xFF29B96F),
    focusedColor: Color = MaterialTheme.colors.secondary,
    cursorColor: Color = MaterialTheme.colors.secondary,
    unFocusedColor: Color = Color.Gray,
    textStyle: TextStyle = TextStyle(
        fontSize = 25.sp,
        textAlign = TextAlign.Center
    )
) {

    val otpState = remember(count) {
        // Only the first box starts focused. The list is sized from count and rebuilt when count changes.
        mutableStateListOf(*List(count) { OtpValue(focused = if (it == 0) true else false) }.toTypedArray())
    }
    // Layout is forced left to right so that index + 1 is always the box on the right, even in
    // right-to-left locales.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            // The caller's callbacks are remember keys so that the stored closure is rebuilt when
            // the caller passes new lambdas.
            count.each { index ->
                val onOtpValueChanged: (String) -> Unit = remember(otpState, index, count, onFinish, onOtpChange) {
                    { newValue: String ->
                        if (otpState[index].value != newValue) {
                            // Only single characters are stored in a box
                            if (newValue.length <= 1) {
                                // A longer value, such as pasted text, is not stored, but the
                                // joined string is still rebuilt and reported below.
                                otpState[index] = otpState[index].copy(value = newValue)
                                if (newValue.length == 1) {
                                    // With count 5, typing in index 2 gives 4 > 2 and moves focus
                                    // to index 3, while typing in index 4 gives 4 > 4, which is
                                    // false, so focus stays.
                                    val nextHasIndex = otpState.size - 1 > index
                                    if (nextHasIndex) {
                                        // The requester is null until that box has reported it
                                        // through onHasFocusRequester.
                                        otpState[index + 1].focusRequester?.requestFocus()
                                    }
                                }
                            }
                            var otpString = ""
                            otpState.forEach {
                                otpString += it.value
                            }
                            // Each box holds at most one character, so the length reaches count
                            // only when every box is filled. Editing a box while all are full
                            // calls onFinish again.
                            if (otpString.length >= count) {
                                onFinish(otpString)
                            }
                            onOtpChange(otpString, otpString.length >= count)
                        }
                    }
                }

                val onFocusChanged: (Boolean) -> Unit = remember(otpState, index) {
                    { focused: Boolean ->
                        otpState[index] = otpState[index].copy(focused = focused)
                    }
                }
                val onKeyboardBack: () -> Unit = remember(otpState, index) {
                    {
                        // Backspace only moves focus when the box is already empty, so the first
                        // press clears a character and the next one goes back a box.
                        if (otpState[index].value.isEmpty()) {
                            if (index != 0) {
                                otpState[index - 1].focusRequester?.requestFocus()
                            }
                        }
                    }
                }
                Spacer.SmallSpacer(widthDp = true)
                // The caller's modifier is applied to every box, not to the row.
                OtpBox(
                    value = otpState[index],
                    onValueChanged = onOtpValueChanged,
                    onFocusChanged = onFocusChanged,
                    onOnKeyboardBack = onKeyboardBack,
                    textStyle = textStyle,
                    onHasFocusRequester = remember(otpState, index) {
                        { focus: FocusRequester ->
                            otpState[index] = otpState[index].copy(focusRequester = focus)
                        }
                    },
                    borderSuccessColor = successColor,
                    borderErrorColor = errorColor,
                    borderFocusedColor = focusedColor,
                    borderUnFocusedColor = unFocusedColor,
                    modifier = modifier,
                    cursorColor = cursorColor,
                    error = error,
                    success = success
                )
                Spacer.SmallSpacer(widthDp = true)
            }
        }
    }
}
