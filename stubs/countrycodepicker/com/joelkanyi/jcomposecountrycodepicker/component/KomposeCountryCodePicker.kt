// Stand-in for the country-code picker (com.joelkanyi.jcomposecountrycodepicker), which is not
// served here: a phone field with a dial-code menu in front, and the full number it makes.
package com.joelkanyi.jcomposecountrycodepicker.component

import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldColors
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * The number last shown by a [KomposeCountryCodePicker], with the dial code chosen in front of it.
 */
object CountryCodePicker {
    /** Dial codes offered, the United Arab Emirates first (it is the one chosen at the start). */
    internal val countries = listOf(
        "AE" to "+971", "SA" to "+966", "OM" to "+968", "QA" to "+974", "KW" to "+965",
        "BH" to "+973", "EG" to "+20", "IN" to "+91", "PK" to "+92", "GB" to "+44", "US" to "+1",
    )
    internal var dialCode = countries.first().second
    internal var phoneNumber = ""

    /** The dial code and the typed number, e.g. "+971501234567". */
    fun getFullPhoneNumber(): String = dialCode + phoneNumber

    val fullPhoneNumber: String
        @JvmName("fullPhoneNumber") get() = getFullPhoneNumber()
}

/**
 * An outlined phone-number field with a dial-code button as its leading icon. The typed number
 * goes to onValueChange without the code; [CountryCodePicker] keeps both.
 */
@Composable
fun KomposeCountryCodePicker(
    modifier: Modifier = Modifier,
    value: String,
    shape: Shape,
    onValueChange: (String) -> Unit,
    textFieldColors: TextFieldColors,
    placeholder: @Composable () -> Unit,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
) {
    var dialCode by remember { mutableStateOf(CountryCodePicker.countries.first().second) }
    var expanded by remember { mutableStateOf(false) }
    SideEffect {
        CountryCodePicker.dialCode = dialCode
        CountryCodePicker.phoneNumber = value
    }
    OutlinedTextField(
        modifier = modifier,
        value = value,
        onValueChange = onValueChange,
        shape = shape,
        colors = textFieldColors,
        placeholder = placeholder,
        singleLine = true,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        leadingIcon = {
            TextButton(onClick = { expanded = true }) { Text(dialCode) }
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                CountryCodePicker.countries.forEach { (country, code) ->
                    DropdownMenuItem(
                        text = { Text("$country $code") },
                        onClick = { dialCode = code; CountryCodePicker.dialCode = code; expanded = false },
                    )
                }
            }
        },
    )
}
