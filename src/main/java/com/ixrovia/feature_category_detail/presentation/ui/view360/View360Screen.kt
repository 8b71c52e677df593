/*
 * Fills all available space with a Box and shows the label 360 centered in it, using the alignment
 * set on the Box.
 */
package com.ixrovia.feature_category_detail.presentation.ui.view360

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun View360Screen(url:String) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(text = "360")
    }
}
