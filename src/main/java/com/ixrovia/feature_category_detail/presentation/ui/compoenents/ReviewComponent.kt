/*
 * Draws a fixed review row split into two equal halves: the left half offers a write-a-review
 * prompt above a reviews heading, and the right half shows like and dislike icons with a count
 * under each. The function takes no parameters and holds no state, so every call renders the same
 * strings, icons and counts.
 */
package com.ixrovia.feature_category_detail.presentation.ui.compoenents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixrovia.common.R
import com.ixrovia.common.theme.typography

@Composable
fun ReviewComponent() {
    // Both children use weight 1f, so each takes half the width; on a 360dp-wide screen each half
    // gets 180dp.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Size comes before padding, so the 1dp inset leaves 22dp for the image inside a
                // 24dp box. Color.Unspecified keeps the drawable's own colours instead of tinting
                // it, and the null description marks it as decorative because the text beside it
                // carries the label.
                Icon(
                    painter = painterResource(id = com.ixrovia.common.R.drawable.ic_review),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .padding(1.dp),
                    tint = Color.Unspecified
                )
                Spacer(modifier = Modifier.width(5.dp))
                // The explicit 14.sp overrides the size carried by the typography style; the other
                // texts do the same.
                Text(
                    text = stringResource(id = R.string.write_a_review),
                    style = typography.bodySmall,
                    fontSize = 14.sp
                )
            }
            // This 15dp gap matches the gaps under the like and dislike icons, so the heading and
            // the counts line up when the top rows are equally tall.
            Spacer(modifier = Modifier.height(15.dp))
            Text(
                text = stringResource(id = R.string.reviews),
                style = typography.titleMedium,
                fontSize = 14.sp
            )

        }
        // This Row starts at the midpoint because it takes the second half of the weighted width.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment =  Alignment.Top
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(
                    painter = painterResource(id = com.ixrovia.common.R.drawable.ic_like),
                    contentDescription = "like"
                )
                Spacer(modifier = Modifier.height(15.dp))
                // The count is a literal string, so it never changes between calls.
                Text(
                    text = "(261)",
                    style = typography.titleMedium,
                    fontSize = 14.sp
                )
            }

            // A 40dp gap separates the like and dislike columns.
            Spacer(modifier = Modifier.width(40.dp))

            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(
                    painter = painterResource(id = com.ixrovia.common.R.drawable.ic_dislike),
                    contentDescription = "dislike"
                )

                Spacer(modifier = Modifier.height(15.dp))

                Text(
                    text = "(31)",
                    style = typography.titleMedium,
                    fontSize = 14.sp
                )

            }
        }
    }
}

/**
 * The preview can call the component directly because it needs no arguments.
 */
@Preview
@Composable
fun ReviewComponentPreview() {
    ReviewComponent()
}
