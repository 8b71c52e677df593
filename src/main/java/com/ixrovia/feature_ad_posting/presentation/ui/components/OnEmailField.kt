package com.ixrovia.feature_ad_posting.presentation.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.KeyboardType

import com.ixrovia.common.models.fetch_forms.FetchForm
import com.ixrovia.common.theme.components.EmailTextField
import com.ixrovia.common.util.Utils

/**
 * Text field whose width fraction comes from formData.fieldSize through Utils.getBoxPercentage;
 * "Size" overrides this with full width.
 */
@Composable
fun onEmailField(
    hint: String,
    formData: FetchForm,
    keyboardType: KeyboardType,
    paddingValues: PaddingValues,
    modifier: Modifier,
    value: String,
    drawable: Int? = null,
    onValueChange: (String) -> Unit
) {
    val focusManager = LocalFocusManager.current
    Utils.getBoxPercentage(formData.fieldSize?.toFloat() ?: 100f)
    // The "Size" field always takes the full width
    val fraction = if (hint == "Size") 1f else Utils.getBoxPercentage(formData.fieldSize?.toFloat() ?: 1f)
    // The keyboard action moves focus down to the next field; the caller's paddingValues are
    // passed on as paddingValues.
    EmailTextField(
        hint,
        value,
        drawable,
        { focusManager.moveFocus(FocusDirection.Down) },
        onValueChange,
        keyboardType,
        fractionWidth = fraction,
        paddingValues = paddingValues,
        modifier = modifier
    )
}
