/*
 * Draws one property type as a small fixed-size tile, with the model's drawable shown as an icon
 * above its title, all centred inside a rounded, black-bordered box. The tile holds no state, so
 * every change in the model comes from the caller. PropertyTypePreview passes in one sample model
 * so the tile can be seen in the IDE preview.
 */
package com.ixrovia.feature_category_detail.presentation.ui.compoenents

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixrovia.common.R
import com.ixrovia.common.theme.typography
import com.ixrovia.feature_category_detail.models.PropertyTypeModel

@Composable
fun PropertyType(propertyTypeModel: PropertyTypeModel) {
    Box(
        Modifier
            .border(
                width = 1.dp,
                color = Color(0xFF000000),
                shape = RoundedCornerShape(8.dp)
            )
            .width(85.dp)
            .height(66.dp)
            .clip(RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(id = propertyTypeModel.drawable),
                contentDescription = "property_image",
                modifier = Modifier.size(22.dp),
                tint = Color.Unspecified,
            )
            Spacer(modifier = Modifier.height(1.dp))
            // The tile is only 85 dp wide, so a long title stays on one line and ends in an
            // ellipsis. The explicit 14 sp font size takes precedence over the size in bodySmall.
            Text(
                text = propertyTypeModel.title,
                color = Color.Black,
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                softWrap = false, // Prevents wrapping
                maxLines = 1,
                style = typography.bodySmall
            )
        }
    }
}

@Composable
@Preview
fun PropertyTypePreview() {
    PropertyType(
        propertyTypeModel = (PropertyTypeModel(
            drawable = R.drawable.ic_bedroom,
            "Bedroom"
        ))
    )
}
