/*
 * Draws the price part of a filter inside a lazy list item: a heading, two numeric text fields for
 * priceValue1 and priceValue2 with a dash box between them, a range slider, and a second heading.
 * It holds no state of its own. Every shown value comes from the parameters, and each edit goes up
 * through a callback as a string or a range. The caller must feed updated values back for the
 * fields and the slider to change.
 */
package com.ixrovia.selected_category_detail.presentation.ui.filter

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.ixrovia.common.R
import com.ixrovia.common.theme.textFielOuterLine
import com.ixrovia.common.theme.typography

import kotlin.ranges.ClosedFloatingPointRange

/**
 * Declared as a LazyItemScope extension, so it can only be called from lazy list item content,
 * though the body uses nothing from that scope. isRTL only controls digit conversion of typed
 * text, not layout direction.
 */
@Composable
internal fun LazyItemScope.MotorsPriceRangeContent(
    priceSliderPosition: ClosedFloatingPointRange<Float>,
    onPriceSliderPositionChange: (ClosedFloatingPointRange<Float>) -> Unit,
    onPriceSliderPositionChangeFinish: (Float, Float) -> Unit,
    priceValue1: Float,
    isRTL: Boolean,
    onPriceValue1Change: (String) -> Unit,
    priceValue2: Float,
    onPriceValue2Change: (String) -> Unit
) {
    Spacer(modifier = Modifier.height(12.dp))
    Text(
        text = stringResource(id = R.string.price_range),
        style = typography.bodyMedium
    )

    Spacer(modifier = Modifier.height(12.dp))
    // Zero or negative prices map to an empty field, so priceValue1 = 0f shows a blank box with
    // only its trailing label. Because the field text is rebuilt from the float on each
    // recomposition, typed characters appear only after the caller updates priceValue1 or
    // priceValue2.
    val priceValue1Text = if (priceValue1 > 0f) formatPrice(priceValue1) else ""
    val priceValue2Text = if (priceValue2 > 0f) formatPrice(priceValue2) else ""

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        OutlinedTextField(
            value = priceValue1Text,
            onValueChange = { value ->
                // In RTL layouts Arabic-Indic digits are normalised to ASCII digits
                onPriceValue1Change(
                    if (isRTL) value.map { if (it in '\u0660'..'\u0669') '0' + (it - '\u0660') else it }
                        .joinToString("") else value
                )
            },
            modifier = Modifier
                .width(130.dp)
                .height(50.dp),
            textStyle = typography.bodySmall,
            trailingIcon = {
                Text(
                    text = stringResource(id = R.string.aed_cap_text)
                )
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = {}),
            shape = RoundedCornerShape(8.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = textFielOuterLine,
                unfocusedBorderColor = textFielOuterLine
            )
        )
        Spacer(modifier = Modifier.width(8.dp))

        Box(
            modifier = Modifier
                .width(50.dp)
                .height(50.dp)
                .border(width = 1.dp, color = textFielOuterLine, shape = RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center
        ) {
            Text(text = "-")
        }

        Spacer(modifier = Modifier.width(8.dp))

        // Mirrors the first field but reads priceValue2Text and calls onPriceValue2Change, so
        // changes to keyboard, styling or digit handling must be copied to both.
        OutlinedTextField(
            value = priceValue2Text,
            onValueChange = { value ->
                // In RTL layouts Arabic-Indic digits are normalised to ASCII digits
                onPriceValue2Change(
                    if (isRTL) value.map { if (it in '\u0660'..'\u0669') '0' + (it - '\u0660') else it }
                        .joinToString("") else value
                )
            },
            modifier = Modifier
                .width(130.dp)
                .height(50.dp),
            textStyle = typography.bodySmall,
            trailingIcon = {
                Text(
                    text = stringResource(id = R.string.aed_cap_text)
                )
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = {}),
            shape = RoundedCornerShape(8.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = textFielOuterLine,
                unfocusedBorderColor = textFielOuterLine
            )
        )
    }

    // The slider spans 0 to 100000 and forwards every intermediate range while dragging. On
    // release it reports start and endInclusive of the priceSliderPosition parameter, not the
    // lambda's range. Those values are only current if the caller stored the dragged range from
    // onPriceSliderPositionChange.
    RangeSlider(value = priceSliderPosition,
        onValueChange = { range ->
            onPriceSliderPositionChange(range)
        },
        valueRange = (0f..100000f),
        onValueChangeFinished = {
            onPriceSliderPositionChangeFinish.invoke(
                priceSliderPosition.start,
                priceSliderPosition.endInclusive
            )
        }
    )

    Spacer(modifier = Modifier.height(12.dp))
    // Ends with a second heading from R.string.type and its 12 dp gap, so anything the caller
    // places next appears beneath it.
    Text(
        text = stringResource(id = R.string.type),
        style = typography.bodyMedium
    )
    Spacer(modifier = Modifier.height(12.dp))

}
