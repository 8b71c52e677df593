package com.github.jalneren.otp.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * One box of [Otp]. It reports every edit, focus change and Backspace press and keeps no state of
 * its own; [Otp] decides what is stored. The border shows error first, then success, then focus.
 */
@Composable
fun OtpBox(
    value: OtpValue,
    onValueChanged: (String) -> Unit,
    onFocusChanged: (Boolean) -> Unit,
    onOnKeyboardBack: () -> Unit,
    textStyle: TextStyle,
    onHasFocusRequester: (FocusRequester) -> Unit,
    borderSuccessColor: Color,
    borderErrorColor: Color,
    borderFocusedColor: Color,
    borderUnFocusedColor: Color,
    modifier: Modifier = Modifier,
    cursorColor: Color,
    error: Boolean,
    success: Boolean,
) {
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(focusRequester) {
        onHasFocusRequester(focusRequester)
        // The box that starts focused takes the focus once it is on screen.
        if (value.focused) focusRequester.requestFocus()
    }
    val borderColor = when {
        error -> borderErrorColor
        success -> borderSuccessColor
        value.focused -> borderFocusedColor
        else -> borderUnFocusedColor
    }
    BasicTextField(
        value = value.value,
        onValueChange = onValueChanged,
        modifier = modifier
            .border(1.dp, borderColor, RoundedCornerShape(8.dp))
            .focusRequester(focusRequester)
            .onFocusChanged { onFocusChanged(it.isFocused) }
            // Backspace is seen before the field edits, so an empty box can hand focus back.
            .onPreviewKeyEvent {
                if (it.key == Key.Backspace && it.type == KeyEventType.KeyDown) onOnKeyboardBack()
                false
            },
        textStyle = textStyle,
        singleLine = true,
        cursorBrush = SolidColor(cursorColor),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        decorationBox = { innerTextField -> Box(contentAlignment = Alignment.Center) { innerTextField() } },
    )
}
