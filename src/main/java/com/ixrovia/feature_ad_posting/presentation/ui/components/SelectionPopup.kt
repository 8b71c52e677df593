/*
 * Renders a read-only text field that works as a tappable selector: taps reach onClick through the
 * interaction source built by Utils.getInteractionSource. The displayed text is local remembered
 * state that starts empty. The width fraction is 1 for the "Size" hint; otherwise
 * Utils.getBoxPercentage derives it from the form's fieldSize, using 1 when fieldSize is null.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.KeyboardType
import com.ixrovia.common.models.fetch_forms.FetchForm
import com.ixrovia.common.theme.components.PriceTextField
import com.ixrovia.common.util.Utils

@Composable
fun SelectionPopup(
    hint : String, formData: FetchForm, keyboardType: KeyboardType, paddingValues : PaddingValues,
    modifier: Modifier, onClick: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    var text by remember { mutableStateOf("") }

    // The keyboard action moves focus to the next field below, so a user can step through the form
    // from the keyboard.
    val moveForwardAction: KeyboardActionScope.() -> Unit = { focusManager.moveFocus(FocusDirection.Down) }

    // Read-only field: taps are forwarded to onClick through the interaction source.
    PriceTextField(hint, text, null, moveForwardAction, {  }, keyboardType = keyboardType,
        modifier = modifier,
        paddingValues = paddingValues, fractionWidth = if(hint == "Size") 1f else Utils.getBoxPercentage(formData.fieldSize?.toFloat() ?: 1f), readOnly = true,
        interactionSource = Utils.getInteractionSource(onClick)
    ) {

    }
}
