/*
 * Renders AuthenticationScreen with an AuthViewModel built from the graph, checks that its three
 * sign-in choices are shown, then pushes an error through onErrorState and checks that its text
 * appears.
 */
package com.ixrovia.feature_auth

import com.ixrovia.testing.HostActivityRule
import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.ixrovia.testing.BackendTestRunner
import com.ixrovia.testing.DataGraph
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The auth sheet as the main screen shows it: it settles on its choices and shows a sign-in error. */
@RunWith(BackendTestRunner::class)
@Config(application = Application::class)
class AuthSheetTest {
    /**
     * Order 0 puts this rule outside the compose rule, so the host activity is in place before
     * ComponentActivity is launched.
     */
    @get:Rule(order = 0)
    val hostActivity = HostActivityRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun theSheetSettlesOnItsChoicesAndShowsASignInError() {
        val graph = DataGraph()
        val model = AuthViewModel(graph.verifyUserUseCase, graph.loginWithEmailUseCase, graph.registerWithEmailUseCase, graph.appPreferences())
        compose.setContent { AuthenticationScreen(hideModalBottomSheet = {}, showProfileModalBottomSheet = {}, authViewModel = model) }
        listOf("Continue with e-mail", "Continue with phone number", "Continue with Google").forEach {
            compose.onNodeWithText(it).assertExists()
        }
        // runOnIdle changes the state after composition settles; the node lookup that follows
        // waits for the recomposed error text.
        compose.runOnIdle { model.onErrorState("No account is linked to this Google sign-in") }
        compose.onNodeWithText("No account is linked to this Google sign-in").assertExists()
    }
}
