package com.ixrovia.common.components

import android.net.Uri
import android.widget.VideoView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController

/**
 * Plays the video at uri once, full screen and without controls, and calls onFinished when it
 * ends or cannot be played, so the intro always moves on.
 */
@Composable
fun VideoPlayer(
    uri: Uri,
    navHostController: NavHostController,
    onFinished: () -> Unit,
) {
    val finished by rememberUpdatedState(onFinished)
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context ->
            VideoView(context).apply {
                setOnCompletionListener { finished() }
                setOnErrorListener { _, _, _ -> finished(); true }
                setVideoURI(uri)
                start()
            }
        },
    )
}
