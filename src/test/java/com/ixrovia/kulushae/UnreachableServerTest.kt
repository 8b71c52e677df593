/*
 * Starts MainActivity with kulushae.api.url aimed at a loopback port where nothing listens, so the
 * app's first requests fail. It then starts StubServer on that same port during the test and
 * checks that tapping each error dialog's OK loads the home content. Two order-0 rules run before
 * the compose rule at order 1. One swaps the URL in and back out. The other runs only for test
 * names starting with "aSignedIn" and writes a logged-in flag into the app's preferences file.
 */
package com.ixrovia.kulushae

import android.content.Context
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import com.ixrovia.core.util.AppPreferences
import com.ixrovia.core.util.Constants
import com.ixrovia.testing.Backend
import com.ixrovia.testing.BackendTestRunner
import java.net.ServerSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.TestRule
import org.junit.runners.model.Statement
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** The app started while its server cannot be reached: home says so, and Retry asks again. */
@RunWith(BackendTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class UnreachableServerTest {
    /**
     * Binding port 0 gets a free port from the OS, and closing the socket at once leaves that port
     * with no listener.
     */
    private val port = ServerSocket(0).use { it.localPort }
    private var server: StubServer? = null

    /** Points the app at a loopback port where nothing listens yet, before MainActivity starts. */
    @get:Rule(order = 0)
    val unreachable = object : ExternalResource() {
        override fun before() { System.setProperty("kulushae.api.url", "http://127.0.0.1:$port") }
        override fun after() {
            // Restores the shared Backend URL for test classes run after this one. server stays
            // null when a test never started one, so stop is skipped.
            System.setProperty("kulushae.api.url", Backend.baseUrl)
            server?.stop()
        }
    }

    /** For a signed-in start, the last run's session is in the app's store before MainActivity starts. */
    @get:Rule(order = 0)
    val storedSession = TestRule { base, description ->
        if (!description.methodName.startsWith("aSignedIn")) base else object : Statement() {
            override fun evaluate() {
                runBlocking {
                    // Cancelling this job and joining it shuts this store down before
                    // base.evaluate. That way only the app's DataStore is active on the file when
                    // MainActivity opens it, since DataStore refuses two active instances for one
                    // file.
                    val writer = Job()
                    val store = PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + writer)) {
                        ApplicationProvider.getApplicationContext<Context>().preferencesDataStoreFile("kulushae_preferences")
                    }
                    AppPreferences(store).savePrefBoolean(Constants.IS_LOGGED_IN, true)
                    writer.cancelAndJoin()
                }
                base.evaluate()
            }
        }
    }

    /**
     * Order 1 puts the activity launch inside both order-0 rules, after the URL and the stored
     * flag are in place.
     */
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
        // From here the port has a listener, so the retries that each OK triggers reach this
        // server.
        server = StubServer(httpPort = port, wsPort = 0).start()
        // one dialog for the categories, one for the ads: each OK asks again
        compose.waitUntil(30_000) {
            // hasText here matches the whole text "OK". While any such node remains, the condition
            // clicks the first one and returns false; it returns true once none is left. A retry
            // that fails again just brings another dialog to click.
            val dialogs = compose.onAllNodes(hasText("OK"))
            dialogs.fetchSemanticsNodes().isEmpty().also { none -> if (!none) dialogs[0].performClick() }
        }
        listOf("Property", "Studio near the metro").forEach { awaitText(it) }
    }

    @Test
    fun aSignedInStartWhoseSessionCannotBeCheckedStillOpensTheApp() = awaitText("Skip")
}
