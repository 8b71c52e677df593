/*
 * Shows a full-screen empty-state placeholder: a grey sad icon above a heading and a smaller
 * explanatory line, all read from the module's resources. It takes no parameters and keeps no
 * state.
 */
package com.ixrovia.common.components.no_data

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixrovia.common.R
import com.ixrovia.common.theme.typography

@Composable
fun NoDataScreen() {
    // The Box fills the available space and centres the Column, so the whole group sits in the
    // middle of the screen horizontally and vertically.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The content description is the fixed literal "sad_icon", not a string resource, so
            // it is not localised like the two texts below.
            Image(
                painter = painterResource(R.drawable.ic_sad_grey),
                contentDescription = "sad_icon"
            )

            // Both texts take 10dp of top padding to space themselves from the element above.
            // Their explicit sizes of 20sp and 15sp override the sizes in their typography styles.
            Text(
                text = stringResource(R.string.no_data_found),
                modifier = Modifier.padding(top = 10.dp),
                fontSize = 20.sp,
                style = typography.bodyMedium
            )

            Text(
                text = stringResource(R.string.no_data_to_show),
                modifier = Modifier.padding(top = 10.dp),
                fontSize = 15.sp,
                style = typography.bodySmall
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun NoDataScreenPreview() {
    // The preview needs no arguments because the screen reads everything from resources.
    NoDataScreen()
}
