/*
 * Renders a row of single-choice options, each an icon plus a one-line label, and reports the
 * chosen option's value as a string through a callback. RadioButtons keeps the selection in
 * remembered state. An effect preselects and reports the first option, and later taps overwrite
 * that state and call the callback. RadioButtonStyle only emits an empty row, and the preview
 * feeds RadioButtons an empty list.
 */
package com.ixrovia.common.components.ad_posting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ixrovia.common.R
import com.ixrovia.common.models.ad_posting.Options
import com.ixrovia.common.theme.greyTextColor
import com.ixrovia.common.theme.typography

@Composable
fun RadioButtons(
    list: List<Options>?,
    onSelectedValue: (String) -> Unit
) {
    // Selection is keyed by option text, not value, and is remembered per list, so a later
    // change to the list resets it to the first option. Options with equal text show as selected
    // together.
    val state = remember(list) {
        // Starts as the first option's text, or null when the list is null or empty, in which case
        // no option shows as selected.
        mutableStateOf(list?.firstOrNull()?.text)
    }
    // Report the first option as the initial selection.
    LaunchedEffect(list)  {
        // Runs when the composable enters composition and again when the list changes. On a
        // null or empty list nothing is reported.
        list?.firstOrNull()?.let { onSelectedValue.invoke(it.value.toString()) }
    }
    Column(
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // Leaves a 20dp gap above the options.
        Spacer(Modifier.height(20.dp))
        // All options share this single row, and weight(1f) gives each an equal share of the
        // width. With three options each gets a third, and long labels are cut to one line with an
        // ellipsis.
        Row (verticalAlignment = Alignment.Top) {
            list?.forEach { item ->
                val isSelected = state.value == item.text
                // A tap stores this option's text and reports its value via toString, even when it
                // is already selected. Role.RadioButton exposes the row to accessibility services
                // as a radio button.
                Row(
                    modifier = Modifier
                        .selectable(
                            selected = isSelected,
                            onClick = {
                                state.value = item.text.toString()
                                onSelectedValue(item.value.toString())
                            },
                            role = Role.RadioButton
                        )
                        .weight(1f),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val context = LocalContext.current
                    // Shows the checked drawable when this option's text matches the stored
                    // selection. Color.Unspecified keeps the drawable's own colours.
                    val image = if (item.text == state.value) {
                        painterResource(id = R.drawable.ic_check_black)
                    } else {
                        painterResource(id = R.drawable.ic_uncheck_black)
                    }
                    Icon(
                        painter = image,
                        contentDescription = "",
                        tint = Color.Unspecified,
                        )
                    Text(item.text.toString(),
                        modifier= Modifier.padding(start=10.dp),
                        color = greyTextColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        textAlign = TextAlign.Start,
                        style = typography.bodySmall
                        )
                }
            }
        }
    }
}


@Composable
fun RadioButtonStyle() {

    // Holds no children, so nothing visible is drawn.
    Row(verticalAlignment = Alignment.Top) {
    }
}

@Preview
@Composable
fun RadioButtonsPreview(){
    // With an empty list only the spacer and an empty row render, and the callback is never
    // called.
    RadioButtons(listOf(), onSelectedValue = {})
}
