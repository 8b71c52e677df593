/*
 * Shows a confirmation screen after a password reset request: a close button at the top, then a
 * title and a message telling the user to check their email. The screen keeps no state of its own.
 * Dismissal is left to the caller through the callback passed in.
 */
package com.ixrovia.feature_auth.presentation.ui.forget_password

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixrovia.common.R
import com.ixrovia.common.theme.typography

@Composable
fun ForgetPasswordSuccessScreen(hideModalBottomSheet: () -> Unit) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // The column is limited to 90% of the height it is offered, then padded and made scrollable so
    // that long translated text stays reachable.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(.9f)
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Aligning the box's content to CenterEnd places the close button at the right edge of the
        // full-width row.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterEnd
        ) {
            // Tapping the button calls the caller's callback directly, with no confirmation or
            // cleanup step.
            IconButton(onClick = hideModalBottomSheet) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "Close",
                )
            }
        }
        // This spacer and the one after the message both have weight 1f, so any free space they
        // share is split evenly between them.
        Spacer(modifier = Modifier.weight(1f))

        // The text comes from the common module's string resources, so it follows the device
        // locale.
        val checkEmail = stringResource(id = R.string.check_email)
        Text(
            text = checkEmail,
            style = typography.titleLarge,
            fontSize = 24.sp
        )
        Spacer(modifier = Modifier.height(20.dp))
        val forgetPasswordSuccessMessage = stringResource(id = R.string.forget_password_success_message)
        Text(
            text = forgetPasswordSuccessMessage,
            style = typography.bodySmall,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.weight(1f))
    }
}

/**
 * The preview passes an empty callback, so tapping close in the preview does nothing.
 */
@Composable
@Preview(
    showBackground = true,
    showSystemUi = true
)
fun AuthenticationScreenPreview() {
    ForgetPasswordSuccessScreen(
        hideModalBottomSheet = {}
    )
}
