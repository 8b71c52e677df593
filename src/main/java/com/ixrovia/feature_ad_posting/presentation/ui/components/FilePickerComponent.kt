/*
 * Renders a tappable dotted box with a camera icon and a caption taken from form data, and opens a
 * media picker popup when tapped. A remembered flag holds whether the popup is shown: the click
 * sets it, and the popup's dismiss clears it. The picker's image choice is passed up through
 * onImagesClick with the limit the popup supplies.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ixrovia.common.R
import com.ixrovia.common.theme.blackColor
import com.ixrovia.common.theme.typography
import com.ixrovia.feature_ad_posting.presentation.ui.components.forms.MediaPickerPopup
import org.json.JSONObject

/**
 * onImagesClick is only forwarded to the popup; this component does nothing with the limit itself.
 */
@Composable
fun FilePickerComponent(formData: JSONObject, onImagesClick: (limit: Int) -> Unit){
    // remember keeps the flag across recompositions, so the popup stays open until it is
    // dismissed.
    var openMediaOption by remember { mutableStateOf(false) }

    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .paint(painterResource(id = R.drawable.ic_rectangle_dots))
            .fillMaxWidth()
            .height(115.dp)
            .clickable {
                // A tap anywhere in the 115dp box opens the picker.
                openMediaOption = true
            }
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {
            Image(
                painter = painterResource(id = R.drawable.ic_camera),
                contentDescription ="image description",
                contentScale = ContentScale.None
            )
            Spacer(modifier = Modifier.width(6.dp))
            // JSONObject.getString throws JSONException when "title" is absent, so formData must
            // always carry that key.
            Text(text = formData.getString("title"), color = blackColor, style = typography.bodySmall, textAlign = TextAlign.Start)
        }
        // The popup is composed only while the flag is true, and onDismiss resets it, which
        // removes the popup again.
        if(openMediaOption){
            MediaPickerPopup(onDismiss = { openMediaOption = false }, expanded = openMediaOption, onImagesClick = {limit ->
                onImagesClick(limit)
            } )
        }

    }
    Spacer(modifier = Modifier.width(16.dp))
}

@Preview
@Composable
fun FilePickerView(){
    // A JSONObject holding just "title" is enough for getString, and the click callback does
    // nothing here.
    FilePickerComponent(formData = JSONObject().put("title", "Add photos"), onImagesClick = { })
}
