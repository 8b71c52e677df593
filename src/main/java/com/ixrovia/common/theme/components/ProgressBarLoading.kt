/*
 * Shows a large circular spinner in the theme's primary colour while loading and draws nothing
 * otherwise. The caller controls visibility only through isLoading, so it must flip that flag back
 * to false to remove the indicator.
 */
package com.ixrovia.common.theme.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ixrovia.common.theme.primaryNewColor

@Composable
fun ProgressBarLoading(modifier: Modifier = Modifier, isLoading: Boolean) {
    // When isLoading is false the composable emits no layout at all, so it takes no space and
    // leaves no placeholder.
    if (isLoading) {
        // The column fills the full width but only 85% of the available height, so the spinner is
        // centred in the upper part of the screen rather than its exact middle.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .fillMaxHeight(.85f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A fresh Modifier is used here, so the caller's modifier shapes only the column and
            // never resizes the 80 dp spinner.
            CircularProgressIndicator(
                modifier = Modifier.size(80.dp),
                color = primaryNewColor,
                strokeWidth = 5.dp,
            )
        }
    }
}
