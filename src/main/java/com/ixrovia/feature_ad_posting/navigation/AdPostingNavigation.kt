/*
 * Registers the nested navigation graph for posting an ad, with three composable destinations:
 * category selection, child categories and the first details step. The last two destinations read
 * a JSON string path argument. They parse it with a lenient Moshi adapter into CategoriesData and
 * draw their screen only when the result is non-null. Each enter and exit animation is chosen by
 * matching the route of the other screen in the transition, and any route not listed returns null.
 * The startDestination passed in must be one of the routes declared inside this graph.
 */
package com.ixrovia.feature_ad_posting.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.ixrovia.common.models.categories.CategoriesData
import com.ixrovia.common.theme.utils.Destinations
import com.ixrovia.common.util.enterTransition
import com.ixrovia.common.util.exitTransition
import com.ixrovia.common.util.popEnterTransition
import com.ixrovia.common.util.popExitTransition
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.AdPostStep1Screen
import com.ixrovia.feature_ad_posting.presentation.ui.screens.child_categories.ChildCategoriesScreen
import com.ixrovia.feature_ad_posting.presentation.ui.screens.select_category.SelectCategory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/**
 * Navigating to AD_POST_GRAPH_ROUTE enters this graph and shows startDestination first.
 * navHostController is handed to each screen so they can navigate onward.
 */
fun NavGraphBuilder.adPostingNavigation(
    navHostController: NavHostController,
    startDestination: String
) {
    navigation(
        startDestination = startDestination,
        route = Destinations.AD_POST_GRAPH_ROUTE.route
    ) {

        composable(
            route = Destinations.SelectCategoryScreen.route,
            enterTransition = {
                when (initialState.destination.route) {
                    // The enter animation plays only when arriving from one of these four
                    // top-level screens. Arriving from anywhere else returns null.
                    Destinations.HomeScreen.route -> enterTransition(this)
                    Destinations.ChatScreen.route -> enterTransition(this)
                    Destinations.FavouritesScreen.route -> enterTransition(this)
                    Destinations.MenuScreen.route -> enterTransition(this)
                    else -> null
                }
            },
            exitTransition = {
                when (targetState.destination.route) {
                    // This mirrors the enter rule, so only leaving toward one of the same four
                    // screens animates.
                    Destinations.HomeScreen.route -> exitTransition(this)
                    Destinations.ChatScreen.route -> exitTransition(this)
                    Destinations.FavouritesScreen.route -> exitTransition(this)
                    Destinations.MenuScreen.route -> exitTransition(this)
                    else -> null
                }
            }
        ) {
            SelectCategory(
                controller = navHostController
            )
        }

        // {categoriesData} is a path placeholder, so a sender navigates to the base route, a slash
        // and the encoded JSON. For example, "childRoute/{...json...}" binds the JSON text to
        // categoriesData.
        composable(
            route = "${Destinations.ChildCategoriesScreen.route}/{categoriesData}",
            enterTransition = {
                when (initialState.destination.route) {
                    // The match on this destination's own route covers opening one child-category
                    // level from another.
                    Destinations.SelectCategoryScreen.route -> enterTransition(this)
                    "${Destinations.ChildCategoriesScreen.route}/{categoriesData}" -> enterTransition(this)
                    else -> null
                }
            },
            exitTransition = {

                when (targetState.destination.route) {
                    // Forward exits animate only toward category selection. Other targets, such as
                    // the details step, return null.
                    Destinations.SelectCategoryScreen.route -> exitTransition(this)
                    else -> null
                }
            },
            popEnterTransition = { popEnterTransition },
            popExitTransition = { popExitTransition }
        ) { backStackEntry: NavBackStackEntry ->

            // Navigation has already decoded the argument the sender encoded with Utils.encodeURL.
            val edtJson = backStackEntry.arguments?.getString("categoriesData")
            val moshi: Moshi = Moshi.Builder().build()
            // lenient() lets the reader accept JSON that strict parsing would reject.
            val adapter: JsonAdapter<CategoriesData?> =
                moshi.adapter(CategoriesData::class.java).lenient()
            // fromJson throws on malformed JSON instead of returning null. The JSON literal null
            // yields a null result.
            val adPosCategoriesData = adapter.fromJson(edtJson)

            // With a null result nothing is composed, so the destination shows an empty screen.
            adPosCategoriesData?.let { data ->
                ChildCategoriesScreen(
                    data = data,
                    navController = navHostController
                )

            }
        }

        // This is the first details step, and it is opened with the same categoriesData argument
        // as the child-category screen.
        composable(
            route = "${Destinations.AdPosCategoriesStep1Screen.route}/{categoriesData}",
            enterTransition = {
                when (initialState.destination.route) {
                    "${Destinations.ChildCategoriesScreen.route}/{categoriesData}" -> enterTransition(
                        this
                    )

                    "${Destinations.AdPosCategoriesStep1Screen.route}/{categoriesData}" -> enterTransition(
                        this
                    )

                    else -> null
                }
            },
            exitTransition = {
                when (targetState.destination.route) {
                    "${Destinations.ChildCategoriesScreen.route}/{categoriesData}" -> exitTransition(
                        this
                    )

                    "${Destinations.AdPosCategoriesStep1Screen.route}/{categoriesData}" -> exitTransition(
                        this
                    )

                    else -> null
                }
            },
            popEnterTransition = { popEnterTransition },
            popExitTransition = { popExitTransition }
        ) { backStackEntry: NavBackStackEntry ->

            val edtJson = backStackEntry.arguments?.getString("categoriesData")
            val moshi: Moshi = Moshi.Builder().build()
            val adapter: JsonAdapter<CategoriesData?> =
                moshi.adapter(CategoriesData::class.java).lenient()
            // The parsing is the same as for child categories, so the same lenient and throwing
            // rules apply here.
            val adPosCategoriesData = adapter.fromJson(edtJson)

            // The screen is drawn only for a non-null parse result, so a literal null argument
            // leaves this destination blank.
            adPosCategoriesData?.let { data ->
                AdPostStep1Screen(
                    categoriesData = data,
                    navController = navHostController
                )
            }
        }

    }
}
