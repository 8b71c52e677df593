// Stand-in for OhTeePee (com.composeuisuite.ohteepee), which is not served here: a one-time-code
// input drawn as a row of cells over one text field.
package com.composeuisuite.ohteepee

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.input.KeyboardType
import com.composeuisuite.ohteepee.configuration.OhTeePeeConfigurations

/**
 * Digits only, at most cellCount of them; onValueChange gets the code and whether every cell is
 * filled.
 */
@Composable
fun OhTeePeeInput(
    value: String,
    onValueChange: (String, Boolean) -> Unit,
    configurations: OhTeePeeConfigurations,
) {
    val cell = configurations.cellConfiguration
    BasicTextField(
        value = value,
        onValueChange = { text ->
            val code = text.filter { it.isDigit() }.take(configurations.cellCount)
            onValueChange(code, code.length == configurations.cellCount)
        },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        decorationBox = {
            Row {
                repeat(configurations.cellCount) { index ->
                    Box(
                        configurations.cellModifier
                            .border(cell.enabledBorderThickness, cell.enabledBorderColor, cell.cellShape),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(value.getOrNull(index)?.toString() ?: "", style = cell.cellTextStyle)
                    }
                }
            }
        },
    )
}
