/*
 * Renders one country as a rounded outlined button and passes the tapped country back through a
 * callback. The caller owns selection state, and the button only reads isSelected to fill its
 * background grey.
 */
package com.ixrovia.common.components.countries.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixrovia.common.models.countries.Country
import com.ixrovia.common.theme.greySelectedColor
import com.ixrovia.common.theme.typography

@Composable
fun RegionItem(country: Country, onListItemClick: (Country) -> Unit) {
    // The click hands back the same Country this item was built with, and the caller decides what
    // selection changes. isSelected is compared with true, so a null value draws as unselected
    // with a transparent fill; the grey border shows in both states.
    OutlinedButton(
        modifier = Modifier
            .wrapContentWidth()
            .padding(5.dp)
            .height(40.dp),
        onClick = { onListItemClick.invoke(country) },
        shape = RoundedCornerShape(10.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = if (country.isSelected == true) greySelectedColor
            else Color.Transparent,
            contentColor = Color.Black
        ),
        border = BorderStroke(1.dp, greySelectedColor),
    ) {
        // The explicit 12sp fontSize takes precedence over the size in typography.bodyMedium,
        // while the rest of that style still applies.
        Text(
            text = country.name.toString(),
            color = if (country.isSelected == true) Color.Black
            else Color.Black,
            fontSize = 12.sp,
            style = typography.bodyMedium
        )
    }
}

@Preview(showBackground = true)
@Composable
fun RegionItemPreview() {

}
