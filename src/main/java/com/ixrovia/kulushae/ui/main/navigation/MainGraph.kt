/*
 * Builds the main Compose navigation host and maps each route to its screen, including the nested
 * authentication, ad posting, chat, category detail and selected category graphs. Every screen
 * receives the same NavHostController, so navigation from any screen goes back through this graph.
 * Screens that take a user travel as URL-encoded JSON in a path argument, which is decoded and
 * parsed with Moshi before the screen is shown. Slide transitions run only between certain pairs
 * of routes; all other moves fall back to the host's no-animation default.
 */
package com.ixrovia.kulushae.ui.main.navigation

import android.content.Intent
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.ixrovia.common.R
import com.ixrovia.common.components.GeneralWebViewComponent
import com.ixrovia.common.theme.utils.Destinations
import com.ixrovia.common.theme.utils.Utils
import com.ixrovia.common.util.enterTransition
import com.ixrovia.common.util.exitTransition
import com.ixrovia.core.responses.login.User
import com.ixrovia.feature_ad_posting.navigation.adPostingNavigation
import com.ixrovia.feature_auth.navigation.authenticationGraph
import com.ixrovia.feature_category_detail.navigation.categoryDetailNavigation
import com.ixrovia.feature_chat.navigation.chatNavigationGraph
import com.ixrovia.feature_chat.presentation.ui.chats.ChatScreen
import com.ixrovia.feature_favourite.FavouritesScreen
import com.ixrovia.feature_home.presentation.ui.screens.home.HomeScreen
import com.ixrovia.feature_home.presentation.ui.screens.seeall.SeeAllScreen
import com.ixrovia.feature_profile.ProfileScreen
import com.ixrovia.feature_profile.presentation.ui.edit_profile.EditProfileScreen
import com.ixrovia.feature_profile.presentation.ui.profile_details.ProfileDetailsScreen
import com.ixrovia.feature_profile.presentation.ui.user_profile.MyAdsScreen
import com.ixrovia.selected_category_detail.navigation.selectedCategoryNavigation
import com.squareup.moshi.Moshi

/**
 * Hosts the app's main screens; paddingValues and showLoginSheet are passed on to the screens that
 * need them, and intent goes only to the home screen.
 */
@Composable
fun MainGraph(
    navController: NavHostController,
    paddingValues: PaddingValues,
    intent: Intent,
    showLoginSheet: () -> Unit
) {
    val showDialog = remember {
        mutableStateOf(false)
    }

    // Per-destination transition lambdas below return null for routes they do not match, and
    // Navigation Compose then falls back to these NavHost defaults, so those moves have no
    // animation.
    NavHost(
        navController = navController,
        route = "main_graph",
        startDestination = Destinations.HomeScreen.route,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },

        ) {

        composable(
            route = Destinations.HomeScreen.route,
        ) {
            // sheetToggle is an empty lambda, so nothing happens here when the home screen calls
            // it.
            HomeScreen(
                paddingValues = paddingValues,
                navController = navController,
                intent = intent,
                showLoginSheet = showLoginSheet,
                sheetToggle = {},
            )
        }

        composable(
            route = Destinations.FavouritesScreen.route,
        ) {
            FavouritesScreen(
                navController = navController,
                paddingValues = paddingValues,
                showLoginSheet = showLoginSheet,
                )
        }

        // Each nested graph is registered with an explicit start route; the start strings must
        // match the route patterns the graph itself declares, placeholders included, or the graph
        // cannot resolve its start.
        authenticationGraph(
            navController = navController,
            startDestination = Destinations.LoginScreen.route
        )

        adPostingNavigation(
            navHostController = navController,
            startDestination = Destinations.SelectCategoryScreen.route
        )

        // The start destination carries its argument placeholder, so the chat graph declares its
        // first screen with that same path segment.
        chatNavigationGraph(
            navController = navController,
            startDestination = Destinations.MessagesScreen.route + "/{messsageData}"
        )

        categoryDetailNavigation(
            navController = navController,
            startDestination = Destinations.CategoryDetailScreen.route + "/{propertyID}",
            showLoginSheet = showLoginSheet
        )

        selectedCategoryNavigation(
            navController = navController,
            startDestination = Destinations.SelectedCategoryScreen.route + "/{filtersData}",
            showLoginSheet = showLoginSheet
        )

        composable(
            route = Destinations.ChatScreen.route,
        ) {
            ChatScreen(
                navHostController = navController,
                paddingValues = paddingValues,
            )
        }

        composable(
            route = Destinations.MenuScreen.route,
        ) {
            ProfileScreen(
                navHostController = navController,
                paddingValues = paddingValues,
            )
        }

        // Takes a User passed in the path, for example a route like the profile details route
        // followed by the encoded JSON of that user.
        composable(route = Destinations.ProfileDetailsScreen.route + "/{user}",
            ) {
                // The user argument is URL-encoded JSON
                val argument = it.arguments?.getString("user")
                // The path segment is URL-decoded first; a missing argument leaves serializedValue
                // null.
                val serializedValue = if (argument != null) Utils.decodeURL(argument) else null

                // A new Moshi instance and adapter are built each time this destination composes;
                // lenient() makes the reader accept relaxed JSON syntax.
                val moshi = Moshi.Builder().build()
                val jsonAdapter = moshi.adapter(User::class.java)
                    .lenient()

                // An absent argument is parsed as an empty string rather than skipping the parse.
                val user = jsonAdapter.fromJson(
                    serializedValue ?: ""
                )

                // If parsing yields null, this destination composes nothing and the screen stays
                // blank.
                if (user != null) {
                    ProfileDetailsScreen(
                        navHostController = navController,
                        paddingValues = paddingValues,
                        user = user,
                    )
                }

            }

        // A separate route pattern without the user segment opens the same screen with no user
        // passed in.
        composable(route = Destinations.ProfileDetailsScreen.route,
            ) {

                ProfileDetailsScreen(
                    navHostController = navController,
                    paddingValues = paddingValues,
                )


            }

        composable(route = Destinations.UserAdsScreen.route,
            ) {

                MyAdsScreen(
                    navHostController = navController,
                )


            }
        // Slides in or out only when the other side of the move is the menu screen; every other
        // move returns null and uses the host default.
        composable(
            route = Destinations.EditProfileScreen.route + "/{user}",
            enterTransition = {
                when (initialState.destination.route) {
                    // initialState.destination.route holds the route pattern, not the filled-in
                    // path, so it compares equal to the plain menu route.
                    Destinations.MenuScreen.route -> {
                        enterTransition()
                    }

                    else -> null
                }
            },
            exitTransition = {
                when (targetState.destination.route) {
                    Destinations.MenuScreen.route -> {
                        exitTransition()
                    }

                    else -> null
                }
            }
        ) {
            // Same decode-then-parse steps as the profile details route with a user argument.
            val argument = it.arguments?.getString("user")
            val serializedValue = if (argument != null) Utils.decodeURL(argument) else null

            val moshi = Moshi.Builder().build()
            val jsonAdapter = moshi.adapter(User::class.java)
                .lenient()

            val user = jsonAdapter.fromJson(
                serializedValue ?: ""
            )

            // EditProfileScreen is only shown once a User has been parsed; otherwise nothing is
            // drawn.
            if (user != null) {
                EditProfileScreen(
                    mainUser = user,
                    navHostController = navController,
                )
            }

        }

        // Shows a fixed page in a web view, animated only when coming from or going back to the
        // menu screen.
        composable(
            route = Destinations.WebViewScreen.route,
            enterTransition = {
                when (initialState.destination.route) {
                    Destinations.MenuScreen.route -> {
                        enterTransition()
                    }
                    else -> null
                }
            }, exitTransition = {
                when (targetState.destination.route) {
                    Destinations.MenuScreen.route -> {
                        exitTransition()
                    }
                    else -> null
                }
            }
        ) {

            val url =
                "https://marketplace.example/terms.html"

            // The title comes from the shared common module's string resources.
            GeneralWebViewComponent(
                title = stringResource(id = R.string.terms_and_conditions),
                url = url,
                navController = navController,
            )
        }

        // Lists items of a given type with no user filter; the type comes from the path and is
        // URL-decoded.
        composable(
            route = "${Destinations.SeeAllScreenWithNoUser.route}/{type}",
            enterTransition = {
                when (initialState.destination.route) {
                    // The category detail case includes its placeholder because destination.route
                    // is the declared pattern, for example the category detail route followed by
                    // "/{propertyID}".
                    Destinations.HomeScreen.route,
                    Destinations.CategoryDetailScreen.route + "/{propertyID}"
                    -> {
                        enterTransition()
                    }

                    else -> null
                }
            },
            exitTransition = {
                when (targetState.destination.route) {
                    Destinations.HomeScreen.route,
                    Destinations.CategoryDetailScreen.route + "/{propertyID}"
                    -> {
                        exitTransition()
                    }

                    else -> null
                }
            }
        ) {

            // A missing type argument passes null to SeeAllScreen rather than a default.
            val argument = it.arguments?.getString("type")
            val serializedValue = if (argument != null) Utils.decodeURL(argument) else null


            SeeAllScreen(
                navController = navController,
                paddingValues = paddingValues,
                type = serializedValue,
                showLoginSheet = showLoginSheet
            )

        }

        // Lists one user's items; transitions run only to and from the category detail screen.
        composable(
            route = Destinations.SeeAllScreen.route + "/{userID}",
            enterTransition = {
                when (initialState.destination.route) {
                    Destinations.CategoryDetailScreen.route + "/{propertyID}"
                    -> {
                        enterTransition()
                    }

                    else -> null
                }
            },
            exitTransition = {
                when (targetState.destination.route) {
                    Destinations.CategoryDetailScreen.route + "/{propertyID}"
                    -> {
                        exitTransition()
                    }

                    else -> null
                }
            }
        ) {

            val argument = it.arguments?.getString("userID")
            val serializedValue = if (argument != null) Utils.decodeURL(argument) else null

            // The type is fixed to "property" here, and userID is the URL-decoded path value, or
            // null if absent.
            SeeAllScreen(
                navController = navController,
                paddingValues = paddingValues,
                userID = serializedValue,
                type = "property",
                showLoginSheet = showLoginSheet
            )

        }

        composable(
            route = Destinations.FilterScreen.route,
        ) {

        }

        composable(
            route = Destinations.ProductDetailScreen.route,
        ) {


        }

    }
}
