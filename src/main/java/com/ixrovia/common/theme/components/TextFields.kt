/*
 * Builds outlined input fields that share one look: rounded corners, a black border when focused
 * and a separate color when unfocused. Each field keeps no text of its own; the caller passes the
 * current value and gets every edit through onValueChange, so typing only shows once the caller
 * feeds the new value back. Single-line fields set the keyboard action to Next and run the
 * caller's onNext on it, while the password field ends with Done and hides the soft keyboard
 * itself. The phone field wraps a country-code picker from the jcomposecountrycodepicker library
 * instead of OutlinedTextField.
 */
package com.ixrovia.common.theme.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ixrovia.common.R
import com.ixrovia.common.theme.blackColor
import com.ixrovia.common.theme.textFielOuterLine
import com.joelkanyi.jcomposecountrycodepicker.component.KomposeCountryCodePicker

/**
 * Width is set before padding, so the padding comes out of the fractional width. For example, with
 * fractionWidth 0.8 on a 400 dp parent the field gets 320 dp, and the default 40 dp on each side
 * leaves 240 dp for the box. The hint is kept to one line and ends with an ellipsis, so a long
 * hint cannot make the field taller. Setting enable to false stops editing.
 */
@Composable
fun EmailTextField(
    hint: String,
    value: String,
    @DrawableRes drawable: Int? = null,
    onNext: KeyboardActionScope.() -> Unit,
    onValueChange: (String) -> Unit,
    keyboardType: KeyboardType = KeyboardType.Email,
    capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    fractionWidth: Float = 1f,
    paddingValues: PaddingValues = PaddingValues(horizontal = 40.dp),
    modifier: Modifier = Modifier,
    enable: Boolean = true
) {

    val keyboardController = LocalSoftwareKeyboardController.current
    OutlinedTextField(
        modifier = modifier
            .fillMaxWidth(fractionWidth)
            .padding(paddingValues),
        enabled = enable,
        value = value,
        onValueChange = onValueChange,
        label = {
            Text(
                text = hint,
                softWrap = false,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        },
        leadingIcon = if (drawable != null) {
            {
                // This lambda is built only when a drawable id is given. Otherwise null is passed,
                // so OutlinedTextField reserves no space for a leading icon. The null content
                // description marks the icon as decorative.
                Icon(painter = painterResource(drawable), null)
            }
        } else null,
        keyboardOptions = KeyboardOptions(
            capitalization = capitalization,
            keyboardType = keyboardType,
            imeAction = ImeAction.Next,
        ),
        keyboardActions = KeyboardActions(
            onNext = onNext,
        ),
        shape = RoundedCornerShape(20.dp),
        singleLine = true,
        maxLines = 1,
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = blackColor,
            unfocusedBorderColor = textFielOuterLine
        )
    )

}

/**
 * The hint is passed as the picker's placeholder rather than as a label. Country selection and the
 * number's display are handled inside the picker, and this wrapper only forwards the value, the
 * callbacks and the shared styling.
 */
@Composable
fun PhoneNumTextField(
    hint: String,
    value: String,
    onNext: KeyboardActionScope.() -> Unit,
    onValueChange: (String) -> Unit,
    keyboardType: KeyboardType = KeyboardType.Email,
    capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    fractionWidth: Float = 1f,
    paddingValues: PaddingValues = PaddingValues(horizontal = 40.dp),
    modifier: Modifier = Modifier
) {

    val keyboardController = LocalSoftwareKeyboardController.current

    // The shared border colors are passed through the picker's textFieldColors parameter, so this
    // field matches the OutlinedTextField-based ones.
    KomposeCountryCodePicker(
        modifier = modifier
            .fillMaxWidth(fractionWidth)
            .padding(paddingValues),
        value = value,
        shape = RoundedCornerShape(20.dp),
        onValueChange = onValueChange,
        textFieldColors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = blackColor,
            unfocusedBorderColor = textFielOuterLine
        ),
        placeholder = {
            Text(
                text = hint,
                softWrap = false,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        },
        keyboardOptions = KeyboardOptions(
            capitalization = capitalization,
            keyboardType = keyboardType,
            imeAction = ImeAction.Next,
        ),
        keyboardActions = KeyboardActions(
            onNext = onNext,
        ),
    )

}

/**
 * The default placeholder text is read from string resources. A composable function can do this in
 * a default argument because the expression runs during composition. There is no modifier
 * parameter, so the field always fills the width, less 40 dp on each side.
 */
@Composable
fun PasswordTextField(
    value: String,
    placeHolder: String = stringResource(R.string.password),
    onValueChange: (String) -> Unit,
) {
    // rememberSaveable keeps the show-or-hide choice through recomposition and through
    // configuration changes such as rotation. It starts as false, so the password is masked at
    // first.
    var visibilityPassword by rememberSaveable {
        mutableStateOf(false)
    }

    // The controller can be null when no software keyboard controller is available. In that case
    // the ?. call in onDone does nothing.
    var keyboardController = LocalSoftwareKeyboardController.current

    // PasswordVisualTransformation only changes how the text is drawn. The value passed to
    // onValueChange is still the plain text, and tapping the trailing button switches to
    // VisualTransformation.None to show it.
    OutlinedTextField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 40.dp),
        value = value,
        onValueChange = onValueChange,
        label = {
            Text(text = placeHolder)
        },
        leadingIcon = {
            Icon(imageVector = Icons.Default.Lock, contentDescription = null)
        },
        trailingIcon = {
            IconButton(onClick = { visibilityPassword = !visibilityPassword }) {
                // The icon follows the current state: it shows the visible drawable while the text
                // is unmasked and the invisible one while it is masked.
                Icon(
                    painter = if (visibilityPassword)
                        painterResource(id = R.drawable.ic_password_visible)
                    else painterResource(id = R.drawable.ic_password_invisible),
                    contentDescription = null
                )
            }
        },
        visualTransformation = if (visibilityPassword)
            VisualTransformation.None
        else PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Password,
            capitalization = KeyboardCapitalization.None,
            imeAction = ImeAction.Done,
        ),
        keyboardActions = KeyboardActions(onDone = {
            keyboardController?.hide()
        }),
        shape = RoundedCornerShape(20.dp),
        singleLine = true,
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = blackColor,
            unfocusedBorderColor = textFielOuterLine
        )
    )

}

/**
 * This is a multi-line field with a fixed 115 dp height and full width. It has no horizontal
 * padding and a smaller 10 dp corner radius than the other fields. The label takes the hint
 * without the one-line ellipsis limit used elsewhere.
 */
@Composable
fun BigTextField(
    hint: String,
    value: String,
    onNext: KeyboardActionScope.() -> Unit,
    onValueChange: (String) -> Unit,
    keyboardType: KeyboardType = KeyboardType.Email,
    capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
) {
    val keyboardController = LocalSoftwareKeyboardController.current

    OutlinedTextField(
        modifier = Modifier
            .fillMaxWidth()
            .height(115.dp),
        value = value,
        onValueChange = onValueChange,
        label = {
            Text(text = hint)
        },
        keyboardOptions = KeyboardOptions(
            capitalization = capitalization,
            keyboardType = keyboardType,
            imeAction = ImeAction.Next,
        ),
        keyboardActions = KeyboardActions(
            onNext = onNext,
        ),
        shape = RoundedCornerShape(10.dp),
        singleLine = false,
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = blackColor,
            unfocusedBorderColor = textFielOuterLine
        )
    )

}

/**
 * Works like EmailTextField, and adds a trailing icon that the caller must supply, a read-only
 * mode and an interaction source. When readOnly is true the field still takes focus but refuses
 * edits, whereas enable false turns it off entirely. By default the interaction source is
 * remembered for each call site. If the caller passes its own, it can watch presses and focus on
 * the field, for example to react when a read-only field is tapped.
 */
@Composable
fun PriceTextField(
    hint: String,
    value: String,
    @DrawableRes drawable: Int? = null,
    onNext: KeyboardActionScope.() -> Unit,
    onValueChange: (String) -> Unit,
    keyboardType: KeyboardType = KeyboardType.Email,
    capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    fractionWidth: Float = 1f,
    paddingValues: PaddingValues = PaddingValues(horizontal = 40.dp),
    modifier: Modifier = Modifier,
    readOnly: Boolean = false,
    enable: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    trailingIcon: @Composable () -> Unit,
) {

    val keyboardController = LocalSoftwareKeyboardController.current
    OutlinedTextField(
        modifier = modifier
            .fillMaxWidth(fractionWidth)
            .padding(paddingValues),
        value = value,
        onValueChange = onValueChange,
        label = {
            Text(
                text = hint,
                softWrap = false,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        },
        leadingIcon = if (drawable != null) {
            {
                // As in EmailTextField, this icon slot is built only for a non-null drawable id,
                // and null is passed otherwise.
                Icon(painter = painterResource(drawable), null)
            }
        } else null,
        trailingIcon = trailingIcon,
        keyboardOptions = KeyboardOptions(
            capitalization = capitalization,
            keyboardType = keyboardType,
            imeAction = ImeAction.Next,
        ),
        keyboardActions = KeyboardActions(
            onNext = onNext,
        ),
        shape = RoundedCornerShape(20.dp),
        singleLine = true,
        maxLines = 1,
        readOnly = readOnly,
        enabled = enable,
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = blackColor,
            unfocusedBorderColor = textFielOuterLine
        ),
        interactionSource = interactionSource
    )

}
