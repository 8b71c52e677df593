/*
 * Renders one label and value line of a detail list, with the title in a fixed-width column, a
 * gap, then the value, all in the theme's body text style.
 */
package com.ixrovia.feature_category_detail.presentation.ui.compoenents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ixrovia.common.theme.blackColor
import com.ixrovia.common.theme.typography

@Composable
fun CarDetailBodyItems(title: String, value: String?) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The fixed 150dp width means values in stacked rows start at the same position, whatever
        // the title length.
        Text(
            modifier = Modifier.width(150.dp),
            text = title,
            color = blackColor,
            style = typography.bodyMedium
        )
        Spacer(modifier = Modifier.width(20.dp))
        // A null value renders as empty text, so the row and its title still show.
        Text(
            text = value ?: "",
            style = typography.bodyMedium
        )
        // Takes up any width left in the row after the two texts.
        Spacer(modifier = Modifier.weight(1f))
    }
}

@Preview(showBackground = false)
@Composable
fun CarDetailBodyItemsPreview(){

    CarDetailBodyItems(title = "Year" ,value = "2024")
}
