package com.ixrovia.common.theme.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ixrovia.common.R
import com.ixrovia.common.theme.typography

/**
 * A customizable top bar component that includes an optional back button,
 * title, spacer, and an optional end component.
 *
 * @param showBackButton If true, displays a back button.
 * @param title The title text to display.
 * @param modifier Modifier to apply to the top bar.
 * @param onEndComponent A composable component to display at the end of the top bar.
 * @param onBackClick A callback function to handle the back button click action.
 */
@Composable
fun TopBar(
    showBackButton: Boolean,
    title: String,
    modifier: Modifier = Modifier.padding(start = 16.dp, top = 30.dp, end = 16.dp),
    onEndComponent: @Composable () -> Unit = {},
    onBackClick: () -> Unit,
) {
    // fillMaxWidth is added to whatever modifier is passed, so a custom modifier replaces the
    // default 16dp/30dp padding but still spans the width.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // When false, onBackClick is never called.
        if (showBackButton) {
            IconButton(onClick = onBackClick) {
                Icon(
                    Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "",
                )
            }
        }
        // This 10dp gap is always drawn, even with no back button and an empty title.
        Spacer(Modifier.width(10.dp))
        // An empty title draws no Text at all.
        if (title.isNotEmpty()) {
            Text(
                text = title,
                fontFamily = FontFamily(Font(R.font.roboto_regular)),
                style = typography.titleMedium
            )
        }

        // Takes all width left over after the back button, gap and title, so onEndComponent always
        // sits at the far end of the row.
        Spacer(Modifier.weight(1f))
        onEndComponent()
    }
}

@Preview(showBackground = true)
@Composable
fun TopBarPreview() {
    TopBar(
        showBackButton = true,
        title = "Login With Email",
        onBackClick = {},
    )
}
