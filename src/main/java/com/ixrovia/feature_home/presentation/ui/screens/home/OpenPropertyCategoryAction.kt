/*
 * Opens the selected-category screen filtered to property listings, and can be passed as a
 * no-argument callback. It follows the motors action: the first category's id and the type
 * "property" go through Moshi JSON and URL encoding into the route.
 */
package com.ixrovia.feature_home.presentation.ui.screens.home

import androidx.navigation.NavHostController
import com.ixrovia.common.models.filters.FiltersData
import com.ixrovia.common.theme.utils.Destinations
import com.ixrovia.feature_home.presentation.ui.screens.home.uistates.PropertiesUiState
import com.ixrovia.feature_home.presentation.ui.screens.home.uistates.PropertyContent
import com.squareup.moshi.Moshi
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

internal class OpenPropertyCategoryAction(
    private val properties: PropertiesUiState,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        // Requires a PropertyContent state whose categories list is non-null and non-empty;
        // otherwise the cast, !! or [0] throws.
        val categoryID = (properties as PropertyContent).categories!![0].categoryID
        // A null id stays null here rather than falling back to 0.
        val filtersData = FiltersData(categoryID = categoryID?.toInt(), type = "property")
        val filter = Moshi.Builder().build().adapter(FiltersData::class.java).toJson(filtersData)
        val filtersString = URLEncoder.encode(filter, StandardCharsets.UTF_8.toString())
        // The encoded filters are appended to the route as a path segment
        navController.navigate(
            Destinations.SelectedCategoryScreen.route + "/{filtersData}".replace(
                "{filtersData}",
                filtersString
            )
        )
    }
}
