package com.ixrovia.common.theme.components

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixrovia.common.theme.primaryNewColor
import com.ixrovia.common.theme.textFielOuterLine
import com.ixrovia.common.theme.typography

/**
 * Full-width outlined button with a centred label, in the same shape and outline as
 * ButtonWithImageAndText. The caller's modifier comes first, so its padding is taken out of the
 * full width.
 */
@Composable
fun OutlineButtonWithText(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    OutlinedButton(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp),
        onClick = onClick,
        shape = RoundedCornerShape(20.dp),
        border = BorderStroke(2.dp, textFielOuterLine),
    ) {
        Text(fontSize = 14.sp, text = text, style = typography.titleMedium)
    }
}

/**
 * The same button with its label given as a string resource.
 */
@Composable
fun OutlineButtonWithText(
    @StringRes text: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    OutlineButtonWithText(stringResource(id = text), modifier, onClick)
}

/**
 * Outlined button only as wide as its label, for badges and short actions.
 */
@Composable
fun OutlineWrapButtonWithText(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    OutlinedButton(
        modifier = modifier.wrapContentWidth(),
        onClick = onClick,
        shape = RoundedCornerShape(20.dp),
        border = BorderStroke(1.dp, textFielOuterLine),
    ) {
        Text(fontSize = 12.sp, text = text, style = typography.bodyMedium)
    }
}

/**
 * OutlineButtonWithText that shows a spinner in place of its label while isLoading is true; taps
 * are ignored until loading ends.
 */
@Composable
fun ProgressButton(
    @StringRes text: Int,
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    onClick: () -> Unit
) {
    OutlinedButton(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp),
        onClick = onClick,
        enabled = !isLoading,
        shape = RoundedCornerShape(20.dp),
        border = BorderStroke(2.dp, textFielOuterLine),
    ) {
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), color = primaryNewColor, strokeWidth = 2.dp)
        } else {
            Text(fontSize = 14.sp, text = stringResource(id = text), style = typography.titleMedium)
        }
    }
}
