/*
 * Registers a nested navigation graph whose start is a category screen and which also holds a
 * search screen, both driven by the same navController. The category route carries a FiltersData
 * object as a JSON path argument, which is parsed with Moshi and unpacked into the screen's
 * parameters.
 */
package com.ixrovia.selected_category_detail.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.ixrovia.common.models.filters.FiltersData
import com.ixrovia.common.theme.utils.Destinations
import com.ixrovia.selected_category_detail.presentation.ui.search.SearchScreen
import com.ixrovia.selected_category_detail.presentation.ui.selected_category.SelectedCategoryScreen
import com.squareup.moshi.Moshi

/**
 * The default start destination keeps the {filtersData} placeholder, so it matches the category
 * composable's route pattern below.
 */
fun NavGraphBuilder.selectedCategoryNavigation(
    navController: NavHostController,
    startDestination: String = Destinations.SelectedCategoryScreen.route + "/{filtersData}",
    showLoginSheet: () -> Unit,
) = navigation(
    startDestination = startDestination,
    route = Destinations.SELECTED_CATEGORY_GRAPH_ROUTE.route
) {
    // Navigation hands the FiltersData JSON over already decoded, as its sender encoded it once.
    composable(Destinations.SelectedCategoryScreen.route + "/{filtersData}") {
        val actualValue = it.arguments?.getString("filtersData")
        // A lenient adapter accepts JSON that strict parsing would reject.
        val filtersData = Moshi.Builder().build().adapter(FiltersData::class.java).lenient()
            .fromJson(actualValue)
        // When parsing yields null, this destination renders nothing.
        filtersData?.let {
            // A missing categoryID falls back to 0 and a missing keyword to an empty string, while
            // type and userID pass through unchanged.
            SelectedCategoryScreen(
                navController = navController,
                categoryID = it.categoryID ?: 0,
                keyword = it.keyword ?: "",
                type = it.type,
                userID = it.userID,
                showLoginSheet = showLoginSheet
            )
        }
    }

    // search
    composable(route = Destinations.SearchScreen.route) {
        // Search takes no route arguments.
        SearchScreen(navController = navController)
    }
}
