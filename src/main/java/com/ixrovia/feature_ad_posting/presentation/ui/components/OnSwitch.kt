package com.ixrovia.feature_ad_posting.presentation.ui.components

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

@Composable
fun onSwitch(checked: Boolean, onSelectedValue: (Boolean) -> Unit) {
    // Starts as [checked], the value the caller holds; onSelectedValue is called when the user toggles.
    var isBargainable by remember {
        mutableStateOf(checked)
    }
    Switch(
        checked = isBargainable,
        onCheckedChange = { isBargainable = it; onSelectedValue.invoke(it) }
    )

}
