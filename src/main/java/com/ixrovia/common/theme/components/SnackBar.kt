/*
 * Shows a snackbar for any non-empty message and reports when it is dismissed. A remembered host
 * state takes the message from a launched coroutine, and the host draws it in the theme's surface
 * colors.
 */
package com.ixrovia.common.theme.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

@Composable
fun showSnackBar(message: String, onDismiss: () -> Unit) {
    // Remembered so the same queue survives recompositions; a new state on each pass would lose
    // the snackbar being shown.
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()

    if (message.isNotEmpty()) {
        // Keyed on the remembered scope, which stays the same across recompositions, so a changed
        // message while this stays composed does not start a second show.
        LaunchedEffect(coroutineScope) {
            launch {
                val result = snackbarHostState.showSnackbar(message)
                when (result) {
                    SnackbarResult.Dismissed -> onDismiss()
                    SnackbarResult.ActionPerformed -> {}
                }
            }
        }

        SnackbarHost(hostState = snackbarHostState) { data ->
            Snackbar(
                modifier = Modifier.padding(16.dp),
                action = {},
                containerColor = MaterialTheme.colorScheme.surface,
            ) {
                Text(
                    text = message,
                    color = MaterialTheme.colorScheme.onSurface,
                )
            }
        }
    }
}
