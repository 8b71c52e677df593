/*
 * Draws a small rounded grey tile with a title above a value, each kept to one line, plus a
 * preview with sample text. The outer Box sets the shape, background and minimum size, and the
 * inner Column stacks and centres the two texts inside the padding.
 */
package com.ixrovia.feature_category_detail.presentation.ui.compoenents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ixrovia.common.theme.blackColor
import com.ixrovia.common.theme.typography
import com.ixrovia.common.theme.veryLightGreyTextColor

@Composable
fun CarDetailGreyBox(title:String, value:String){
    // Clip comes before background so the grey fill gets the rounded corners, and the 60 by 55 dp
    // minimum keeps short text from shrinking the tile.
    Box(
        modifier = Modifier
            .defaultMinSize(minWidth = 60.dp, minHeight = 55.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(veryLightGreyTextColor)
            .wrapContentWidth(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .padding(16.dp)
        ) {
            // No colour is passed here, so the title takes its colour from the style or the
            // surrounding content colour, while the value is set to blackColor.
            Text(
                text = title,
                style = typography.bodySmall,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(modifier = Modifier.height(5.dp))
            // A value longer than the width is cut to one line ending in an ellipsis.
            Text(
                text = value,
                color= blackColor,
                style = typography.bodyMedium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

        }
    }
}

@Composable
@Preview(showBackground = false)
fun CategoryDetailPreview(){
    CarDetailGreyBox("Year", "2024")
}
