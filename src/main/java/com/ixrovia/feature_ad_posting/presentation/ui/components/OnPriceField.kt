/*
 * Renders a price input for an ad-posting form, with its width taken from the form field's size
 * and a currency label shown after the text. The caller owns the text through value and
 * onValueChange, and the Next action moves focus to the field below.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.ixrovia.common.R
import com.ixrovia.common.models.fetch_forms.FetchForm
import com.ixrovia.common.theme.lightGreyTextColor
import com.ixrovia.common.theme.typography
import com.ixrovia.common.theme.components.PriceTextField
import com.ixrovia.common.util.Utils

/**
 * currency is read from the R.string.aed resource unless the caller passes one.
 */
@Composable
fun onPriceField(
    hint: String,
    formData: FetchForm,
    keyboardType: KeyboardType,
    paddingValues: PaddingValues,
    modifier: Modifier,
    value: String,
    currency: String = stringResource(id = R.string.aed),
    onValueChange: (String) -> Unit,
) {
    val focusManager = LocalFocusManager.current

    Utils.getBoxPercentage(formData.fieldSize?.toFloat() ?: 100f)
    // A field hinted exactly "Size" always gets a width fraction of 1f, whatever fieldSize says.
    val size = if (hint == "Size") {
        1f
    } else {
        // A null fieldSize is given to Utils.getBoxPercentage as 1f.
        Utils.getBoxPercentage(formData.fieldSize?.toFloat() ?: 1f)
    }

    // The currency text sits 10dp in from the trailing edge.
    PriceTextField(
        value = value,
        hint = hint,
        paddingValues = paddingValues,
        keyboardType = keyboardType,
        onValueChange = onValueChange,
        fractionWidth = size,
        modifier = modifier,
        onNext = { focusManager.moveFocus(FocusDirection.Down) },
        trailingIcon = {
            Text(
                text = currency,
                modifier = Modifier.padding(end = 10.dp),
                color = lightGreyTextColor,
                style = typography.bodySmall
            )
        }
    )
}
