/*
 * Shows a read-only form field whose text always comes from the caller's value, since typed input
 * is discarded, with a trailing icon drawn from the given drawable resource id. Taps are forwarded
 * to onClick, so the caller opens its own picker and writes back value. Width comes from the
 * form's fieldSize, falling back to 1f when null.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import com.ixrovia.common.models.fetch_forms.FetchForm
import com.ixrovia.common.theme.components.PriceTextField
import com.ixrovia.common.util.Utils

@Composable
fun onCalendarField(
    hint: String,
    value: String,
    formData: FetchForm,
    keyboardType: KeyboardType,
    paddingValues: PaddingValues,
    modifier: Modifier,
    drawable: Int,
    onClick: () -> Unit,
) {

    // Captured here so the onNext action can move focus down to the next field.
    val focusManager = LocalFocusManager.current
    // The "Size" field always spans the full width; others follow the form's field size
    val weight =
        if (hint == "Size") 1f else Utils.getBoxPercentage(formData.fieldSize?.toFloat() ?: 1f)

    // onClick is passed both to the clickable modifier and to Utils.getInteractionSource, since a
    // read-only field still takes taps that must reach the caller.
    PriceTextField(
        hint = hint,
        value = value,
        fractionWidth = weight,
        paddingValues = paddingValues,
        onNext = {
            focusManager.moveFocus(
                FocusDirection.Down
            )
        },
        readOnly = true,
        modifier = modifier.clickable { onClick() },
        interactionSource = Utils.getInteractionSource(onClick),
        trailingIcon = {
            Icon(
                painter = painterResource(drawable),
                contentDescription = null
            )
        },
        onValueChange = { },
        keyboardType = keyboardType
    )
}
