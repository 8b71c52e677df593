/*
 * Defines the content lambda for the live chat button: a centred row holding a chat icon and the
 * chat title. Both are tinted with the same light surface colour so they read as one label.
 */
package com.ixrovia.kulushae.ui.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ixrovia.common.R
import com.ixrovia.common.theme.lightWhiteSurface
import com.ixrovia.common.theme.typography

// Content of the live chat button: chat icon followed by the chat title.
internal val lambda1: @Composable RowScope.() -> Unit = {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The description is null because the title text next to the icon already names the
        // button.
        Icon(
            painter = painterResource(id = R.drawable.ic_chat),
            contentDescription = null,
            tint = lightWhiteSurface
        )

        // The 5 dp start padding is the only gap between the icon and the title.
        Text(
            text = stringResource(id = R.string.chat_title),
            modifier = Modifier.padding(start = 5.dp),
            color = lightWhiteSurface,
            style = typography.bodyMedium
        )
    }
}
