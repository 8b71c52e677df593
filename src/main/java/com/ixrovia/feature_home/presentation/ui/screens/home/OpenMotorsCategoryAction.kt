/*
 * Opens the selected-category screen filtered to motors, and can be passed as a no-argument
 * callback. The first category's id and the type "motors" go into FiltersData, which becomes JSON
 * and then a URL-encoded route segment.
 */
package com.ixrovia.feature_home.presentation.ui.screens.home

import androidx.navigation.NavHostController
import com.ixrovia.common.models.filters.FiltersData
import com.ixrovia.common.theme.utils.Destinations
import com.ixrovia.feature_home.presentation.ui.screens.home.uistates.MotorsContent
import com.ixrovia.feature_home.presentation.ui.screens.home.uistates.MotorsUiState
import com.squareup.moshi.Moshi
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

internal class OpenMotorsCategoryAction(
    private val motors: MotorsUiState,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        // Falls back to 0 when no category id is available
        val categoryID = (motors as MotorsContent).categories?.firstOrNull()?.categoryID?.toInt() ?: 0
        val filtersData = FiltersData(categoryID = categoryID, type = "motors")
        val filter = Moshi.Builder().build().adapter(FiltersData::class.java).toJson(filtersData)
        // Encoding keeps the JSON's braces, quotes and slashes from breaking the route; a space
        // becomes "+".
        val filtersString = URLEncoder.encode(filter, StandardCharsets.UTF_8.toString())
        navController.navigate(
            Destinations.SelectedCategoryScreen.route + "/{filtersData}".replace("{filtersData}", filtersString)
        )
    }
}
