/*
 * Shows a read-only, disabled PriceTextField with a down-arrow icon that works as a tap target
 * instead of taking typed input. Its width comes from the form's fieldSize. A tap reaches onClick
 * two ways: through the clickable modifier and through the interaction source built by
 * Utils.getInteractionSource.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.KeyboardType
import com.ixrovia.common.models.fetch_forms.FetchForm
import com.ixrovia.common.theme.components.PriceTextField
import com.ixrovia.common.util.Utils

@Composable
fun onAmenitiesField(
    hint: String,
    value: String,
    formData: FetchForm,
    keyboardType: KeyboardType,
    paddingValues: PaddingValues,
    modifier: Modifier,
    onClick: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    // A hint of exactly "Size" always gets full width. Otherwise fieldSize is converted to Float
    // and passed to Utils.getBoxPercentage, with 1f used when fieldSize is null.
    val widthFraction = if (hint == "Size") 1f else Utils.getBoxPercentage(formData.fieldSize?.toFloat() ?: 1f)

    // onValueChange does nothing because the field is read-only and disabled, so its text only
    // ever changes through the value passed in.
    PriceTextField(
        hint = hint,
        value = value,
        onValueChange = { },
        onNext = {
            focusManager.moveFocus(FocusDirection.Down)
        },
        keyboardType = keyboardType,
        fractionWidth = widthFraction,
        paddingValues = paddingValues,
        modifier = modifier.clickable(onClick = onClick),
        readOnly = true,
        enable = false,
        interactionSource = Utils.getInteractionSource(onClick),
        trailingIcon = {
            Icon(
                imageVector = Icons.Default.KeyboardArrowDown,
                contentDescription = null,
            )

        }
    )

}
