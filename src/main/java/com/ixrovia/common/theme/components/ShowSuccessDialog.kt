/*
 * Wraps the library's error, success and warning fancy dialogs with fixed informative or normal
 * styling and a monospace font. Each one is shown only while its message is non-empty, so callers
 * hide a dialog by clearing that message inside the callbacks.
 */
package com.ixrovia.common.theme.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import com.ixrovia.common.R
import com.patrik.fancycomposedialogs.dialogs.ErrorFancyDialog
import com.patrik.fancycomposedialogs.dialogs.SuccessFancyDialog
import com.patrik.fancycomposedialogs.dialogs.WarningFancyDialog
import com.patrik.fancycomposedialogs.enums.DialogActionType
import com.patrik.fancycomposedialogs.enums.DialogStyle
import com.patrik.fancycomposedialogs.properties.DialogButtonProperties

@Composable
fun ErrorFancyDialog(
    message: String,
    onDismissDialog: () -> Unit,
) {
    // An empty message means no dialog, which lets callers keep an empty string as their hidden
    // state.
    if (message.isNotEmpty()) {
        ErrorFancyDialog(
            false,
            message = message,
            type = DialogActionType.INFORMATIVE,
            fontFamily = FontFamily.Monospace,
            onDismissDialog = {
                onDismissDialog()
            },
            onPositiveClick = {
                onDismissDialog()
            }
        )
    }
}

@Composable
fun SuccessFancyDialog(
    message: String,
    onDismissDialog: () -> Unit,
) {
    if (message.isNotEmpty()) {
        SuccessFancyDialog(
            false,
            message = message,
            type = DialogActionType.INFORMATIVE,
            fontFamily = FontFamily.Monospace,
            onDismissDialog = {
                onDismissDialog()
            },
            onPositiveClick = {
                onDismissDialog()
            }
        )
    }
}

@Composable
fun WarningFancyDialog(
    message: String,
    onPositiveClick: () -> Unit,
    onDismissDialog: () -> Unit,
) {
    // Yes and no labels come from the common module's string resources through
    // DialogButtonProperties.
    if (message.isNotEmpty()) {
        WarningFancyDialog(
            false,
            message = message,
            style = DialogStyle.NORMAL,
            properties = DialogButtonProperties(R.string.yes, R.string.no),
            fontFamily = FontFamily.Monospace,
            onDismissDialog = { onDismissDialog() },
            onPositiveClick = {
                onPositiveClick()
            },
            onNegativeClick = {
                onDismissDialog()
            }
        )
    }
}
