package com.ixrovia.selected_category_detail.presentation.ui.filter.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixrovia.common.theme.typography

/**
 * One entry of a dropdown or suggestion list; a tap hands the entry's text to onItemClick.
 */
@Composable
fun ItemsCategory(text: String, onItemClick: (String) -> Unit) {
    Text(
        text = text,
        style = typography.bodyMedium,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onItemClick(text) }
            .padding(horizontal = 16.dp, vertical = 12.dp)
    )
}
