/*
 * Lays out a full-width section header with the title at the left and a "See All" text button at
 * the right edge, passing button taps to the caller's onSeeAll callback.
 */
package com.ixrovia.feature_home.presentation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.ixrovia.common.theme.typography

@Composable
fun ItemSeeAllHeader(
    title: String, modifier: Modifier = Modifier,
    onSeeAll : () -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            style = typography.titleMedium
        )
        // The weighted spacer takes all width left over after the title and button, which pushes
        // the button to the far end even though the row arranges from Start.
        Spacer(Modifier.weight(1f))
        TextButton(
            onClick = onSeeAll,
            content = {
            Text("See All")
        })
    }
}


@Preview
@Composable
fun ItemSeeAllHeaderPreview() {
    // The trailing lambda binds to onSeeAll, its last parameter, while modifier keeps its default.
    ItemSeeAllHeader("") {}
}
