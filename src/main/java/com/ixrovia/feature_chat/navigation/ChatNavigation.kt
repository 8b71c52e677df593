/*
 * Adds a nested navigation graph under the messages graph route, holding a messages destination
 * and a video destination. The messages destination takes a JSON string from its route argument,
 * decodes it with Utils.decodeURL, parses it with Moshi into a Message and passes that, with the
 * nav controller, to MessagesScreen. The video destination decodes its url argument the same way
 * and gives it to a video player.
 */
package com.ixrovia.feature_chat.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.ixrovia.common.theme.utils.Destinations
import com.ixrovia.common.theme.utils.Utils
import com.ixrovia.common.util.enterTransition
import com.ixrovia.common.util.exitTransition
import com.ixrovia.core.responses.messages.Message
import com.ixrovia.feature_chat.presentation.ui.messages.MessagesScreen
import com.squareup.moshi.Moshi
import unnamed.VideoPlayerWithURL

fun NavGraphBuilder.chatNavigationGraph(
    navController: NavHostController,
    startDestination: String
) {
    navigation(
        startDestination = startDestination,
        route = Destinations.MESSAGES_GRAPH_ROUTE.route
    ) {

        composable(
            route = Destinations.MessagesScreen.route + "/{messsageData}",
            enterTransition = {
                when (initialState.destination.route) {
                    // The route is matched against the template string with its placeholder, so
                    // the custom enter animation runs only when arriving from the chat or category
                    // detail screens; any other origin returns null and gets the default.
                    Destinations.ChatScreen.route, Destinations.CategoryDetailScreen.route + "/{propertyID}" -> enterTransition()
                    else -> null
                }
            },
            exitTransition = {
                when (targetState.destination.route) {
                    // This mirrors the enter rule, so the custom exit animation runs only when
                    // leaving for one of those two screens.
                    Destinations.ChatScreen.route, Destinations.CategoryDetailScreen.route + "/{propertyID}" -> exitTransition()
                    else -> null
                }
            },
        ) {navBackStackEntry ->
            var messageStr: String? = null
            // The key must match the placeholder's exact spelling, messsageData; if the argument
            // is missing, messageStr stays null and nothing is drawn.
            navBackStackEntry.arguments?.let {
                it.getString("messsageData")?.let { data ->
                    messageStr = Utils.decodeURL(data)
                }
            }

            val moshi: Moshi = Moshi.Builder().build()
            // Lenient parsing lets through JSON that the strict parser rejects, such as unquoted
            // names.
            val jsonAdapter = moshi.adapter(Message::class.java).lenient()

            messageStr?.let {
                // A literal JSON null yields null and skips the screen, while malformed JSON makes
                // fromJson throw, and that is not caught here.
                jsonAdapter.fromJson(it)?.let { message ->
                    MessagesScreen(
                        navController,
                        message
                    )
                }
            }

        }

        composable(
            route = Destinations.VideoTabScreen.route + "/{url}",
        ) {

            var url:String? = null
            it.arguments?.let { arg ->
                arg.getString("url")?.let { value ->
                    url = Utils.decodeURL(value)
                }
            }

            VideoPlayerWithURL(
                url = url.toString(),
                onFullScreenButtonClick = {},
                )
        }

    }
}
