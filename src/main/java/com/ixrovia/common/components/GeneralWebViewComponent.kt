package com.ixrovia.common.components

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import com.ixrovia.common.theme.components.TopBar

/**
 * A page of the web (terms, privacy) under a top bar with the title and a back button that
 * returns to the previous screen. Links open inside the same view.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun GeneralWebViewComponent(
    title: String,
    url: String,
    navController: NavHostController,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        TopBar(showBackButton = true, title = title, onBackClick = { navController.popBackStack() })
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { context ->
                WebView(context).apply {
                    webViewClient = WebViewClient()
                    settings.javaScriptEnabled = true
                    loadUrl(url)
                }
            },
        )
    }
}
