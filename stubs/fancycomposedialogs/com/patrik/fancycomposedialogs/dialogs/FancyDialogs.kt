// Stand-in for FancyComposeDialogs (com.patrik.fancycomposedialogs), which is not served here:
// error, success and warning dialogs as Material 3 alert dialogs.
package com.patrik.fancycomposedialogs.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.window.DialogProperties
import com.patrik.fancycomposedialogs.enums.DialogActionType
import com.patrik.fancycomposedialogs.enums.DialogStyle
import com.patrik.fancycomposedialogs.properties.DialogButtonProperties

/**
 * A dialog with a title, the message and an OK button. Back and a tap outside reach
 * onDismissDialog only when isCancelable is true.
 */
@Composable
fun ErrorFancyDialog(
    isCancelable: Boolean,
    message: String,
    type: DialogActionType,
    fontFamily: FontFamily,
    onDismissDialog: () -> Unit,
    onPositiveClick: () -> Unit,
) = InformativeDialog("Error", isCancelable, message, fontFamily, onDismissDialog, onPositiveClick)

/** The same dialog as [ErrorFancyDialog], titled as a success. */
@Composable
fun SuccessFancyDialog(
    isCancelable: Boolean,
    message: String,
    type: DialogActionType,
    fontFamily: FontFamily,
    onDismissDialog: () -> Unit,
    onPositiveClick: () -> Unit,
) = InformativeDialog("Success", isCancelable, message, fontFamily, onDismissDialog, onPositiveClick)

/**
 * A question with a positive and a negative button labelled from properties; either button ends
 * in its own callback.
 */
@Composable
fun WarningFancyDialog(
    isCancelable: Boolean,
    message: String,
    style: DialogStyle,
    properties: DialogButtonProperties,
    fontFamily: FontFamily,
    onDismissDialog: () -> Unit,
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismissDialog,
        properties = DialogProperties(dismissOnBackPress = isCancelable, dismissOnClickOutside = isCancelable),
        title = { Text("Warning", fontFamily = fontFamily) },
        text = { Text(message, fontFamily = fontFamily) },
        confirmButton = {
            TextButton(onClick = onPositiveClick) { Text(stringResource(properties.positive), fontFamily = fontFamily) }
        },
        dismissButton = {
            TextButton(onClick = onNegativeClick) { Text(stringResource(properties.negative), fontFamily = fontFamily) }
        },
    )
}

@Composable
private fun InformativeDialog(
    title: String,
    isCancelable: Boolean,
    message: String,
    fontFamily: FontFamily,
    onDismissDialog: () -> Unit,
    onPositiveClick: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismissDialog,
        properties = DialogProperties(dismissOnBackPress = isCancelable, dismissOnClickOutside = isCancelable),
        title = { Text(title, fontFamily = fontFamily) },
        text = { Text(message, fontFamily = fontFamily) },
        confirmButton = { TextButton(onClick = onPositiveClick) { Text("OK", fontFamily = fontFamily) } },
    )
}
