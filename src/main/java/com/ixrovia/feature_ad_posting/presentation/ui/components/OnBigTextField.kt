/*
 * Draws a large text input that capitalizes sentences and follows it with a fixed gap; the
 * keyboard action moves focus to the next field below.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.ixrovia.common.models.fetch_forms.FetchForm
import com.ixrovia.common.theme.components.BigTextField

@Composable
fun onBigTextField(
    hint: String,
    formData: FetchForm,
    value: String,
    onValueChange: (String) -> Unit
) {
    val focusManager = LocalFocusManager.current
    // Arguments are positional, in order: hint, current text, keyboard action, change callback,
    // keyboard type, capitalization.
    BigTextField(
        hint,
        value,
        { focusManager.moveFocus(FocusDirection.Down) },
        onValueChange,
        KeyboardType.Text,
        KeyboardCapitalization.Sentences
    )
    // Keeps a 12dp gap below the field.
    Spacer(modifier = Modifier.height(12.dp))
}
