/*
 * Draws a full-width, 56dp-high row with a checkbox and a fixed "Apartments" label, keeping the
 * checked state inside the composable and toggling it when the row is tapped.
 */
package com.ixrovia.common.components.ad_posting

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Text
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ixrovia.common.theme.greyTextColor
import com.ixrovia.common.theme.typography

@Composable
fun CheckBoxWithText() {
    // Destructuring splits the MutableState into its current value and its setter; remember keeps
    // it across recompositions, starting unchecked, and no caller can read or set it.
    val (state, onStateChange) = remember { mutableStateOf(false) }
    // Putting toggleable on the Row makes the whole row the tap target, so a tap on the label
    // flips false to true too.
    Row(
        Modifier
            .fillMaxWidth()
            .height(56.dp)
            .toggleable(
                value = state,
                onValueChange = { onStateChange(!state) },
                role = Role.Checkbox
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The whole row handles the toggle, so the checkbox itself has no click handler
        Checkbox(
            checked = state,
            onCheckedChange = null
        )
        // Long labels are cut to one line ending in an ellipsis.
        Text(
            text = "Apartments",
            modifier = Modifier.padding(start = 10.dp),
            color = greyTextColor,
            style = typography.bodySmall,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
