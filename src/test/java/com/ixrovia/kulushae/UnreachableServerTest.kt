package com.ixrovia.kulushae

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.ixrovia.testing.Backend
import com.ixrovia.testing.BackendTestRunner
import java.net.ServerSocket
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** The app started while its server cannot be reached: home says so, and Retry asks again. */
@RunWith(BackendTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class UnreachableServerTest {
    private val port = ServerSocket(0).use { it.localPort }
    private var server: StubServer? = null

    /** Points the app at a loopback port where nothing listens yet, before MainActivity starts. */
    @get:Rule(order = 0)
    val unreachable = object : ExternalResource() {
        override fun before() { System.setProperty("kulushae.api.url", "http://127.0.0.1:$port") }
        override fun after() {
            System.setProperty("kulushae.api.url", Backend.baseUrl)
            server?.stop()
        }
    }

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private fun awaitText(text: String) = compose.waitUntil(30_000) {
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun homeShowsTheErrorAndRetryFillsItOnceTheServerAnswers() {
        awaitText("Skip")
        compose.onNodeWithText("Skip").performClick()
        awaitText("OK")
        server = StubServer(httpPort = port, wsPort = 0).start()
        // one dialog for the categories, one for the ads: each OK asks again
        compose.waitUntil(30_000) {
            val dialogs = compose.onAllNodes(hasText("OK"))
            dialogs.fetchSemanticsNodes().isEmpty().also { none -> if (!none) dialogs[0].performClick() }
        }
        listOf("Property", "Studio near the metro").forEach { awaitText(it) }
    }
}
