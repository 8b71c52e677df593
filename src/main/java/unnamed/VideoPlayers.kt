package unnamed

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Plays the video file at url with the platform's video controls. onFullScreenButtonClick runs
 * when the controls' full-screen button is pressed.
 */
@Composable
fun VideoPlayerWithURL(url: String, onFullScreenButtonClick: () -> Unit) {
    key(url) { VideoWebView(onFullScreenButtonClick) {
        loadDataWithBaseURL(
            url, "<body style=\"margin:0;background:#000\"><video src=\"$url\" controls playsinline " +
                "style=\"width:100%;height:100%\"></video></body>", "text/html", "UTF-8", null
        )
    } }
}

/**
 * Plays a YouTube video from its embed address in YouTube's own player. updateBottomNavigation
 * runs when that player goes full screen.
 */
@Composable
fun YoutubeVideoPlayerWithURL(youtubeUrl: String, updateBottomNavigation: () -> Unit) {
    key(youtubeUrl) { VideoWebView(updateBottomNavigation) { loadUrl(youtubeUrl) } }
}

/** A web view that reports the page asking for full screen through onFullScreen. */
@SuppressLint("SetJavaScriptEnabled")
@Composable
private fun VideoWebView(onFullScreen: () -> Unit, load: WebView.() -> Unit) {
    val fullScreen by rememberUpdatedState(onFullScreen)
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                settings.mediaPlaybackRequiresUserGesture = false
                webViewClient = WebViewClient()
                webChromeClient = object : WebChromeClient() {
                    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) = fullScreen()
                }
                load()
            }
        },
    )
}
