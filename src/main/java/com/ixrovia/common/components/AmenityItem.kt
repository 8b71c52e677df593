/*
 * Draws one amenity as a rounded outlined chip whose fill, text, border and check icon all follow
 * amenity.isSelected. Tapping hands the same Amenity back through onListItemClick. The chip never
 * changes selection itself, so the caller must update the list and recompose for its look to
 * change.
 */
package com.ixrovia.common.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixrovia.common.R
import com.ixrovia.common.models.Amenity
import com.ixrovia.common.theme.blackColor
import com.ixrovia.common.theme.primaryNewColor
import com.ixrovia.common.theme.typography

/**
 * drawable is a resource id drawn only in the selected state, so callers can swap the default
 * check icon without touching the layout.
 */
@Composable
fun RegionItem(
    amenity: Amenity,
    drawable: Int = R.drawable.ic_done_white,
    onListItemClick: (Amenity) -> Unit,
) {
    OutlinedButton(
        onClick = { onListItemClick(amenity) },
        modifier = Modifier
            .wrapContentWidth()
            .padding(5.dp)
            .height(40.dp),
        shape = RoundedCornerShape(
            10.dp,
        ),
        colors = ButtonDefaults.buttonColors(
            containerColor = when (amenity.isSelected) {
                true -> primaryNewColor
                else -> Color.Transparent
            },
            contentColor = when (amenity.isSelected) {
                true -> Color.White
                else -> Color.Black
            },
        ),
        border = BorderStroke(
            1.dp,
            color = when (amenity.isSelected) {
                true -> primaryNewColor
                else -> blackColor
            },
        ),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
            modifier = Modifier,
        ) {
            Text(
                text = amenity.title.toString(),
                color = when (amenity.isSelected) {
                    true -> Color.White
                    else -> Color.Black
                },
                fontSize = 12.sp,
                style = typography.bodyMedium,
            )

            Spacer(modifier = Modifier.width(5.dp))

            // The icon, and the width it adds under wrapContentWidth, appears only when selected;
            // the 5 dp spacer stays either way.
            if (amenity.isSelected == true) {
                Icon(
                    painter = painterResource(id = drawable),
                    contentDescription = null,
                    modifier = Modifier
                        .size(15.dp),
                    tint = Color.White,
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun RegionItemPreview() {
    // Builds an Amenity with only id and title, leaving its other fields to the model's defaults.
    RegionItem(
        amenity = Amenity(
            id = "All",
            title = "All",
        ),
        onListItemClick = {},
    )
}
