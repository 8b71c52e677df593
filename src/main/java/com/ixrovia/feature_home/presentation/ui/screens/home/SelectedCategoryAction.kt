/*
 * Opens the selected-category screen for a tapped category. It copies the category id and
 * service_type into a FiltersData, leaving the other two fields null. It serializes that object to
 * JSON with Moshi, URL-encodes the JSON and appends it to the route as one path segment.
 */
package com.ixrovia.feature_home.presentation.ui.screens.home

import androidx.navigation.NavHostController

import com.ixrovia.common.models.categories.CategoriesData
import com.ixrovia.common.models.filters.FiltersData
import com.ixrovia.common.theme.utils.Destinations
import com.squareup.moshi.Moshi

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

internal class SelectedCategoryAction(private val navController: NavHostController) : (CategoriesData) -> Unit {
    override fun invoke(categoriesData: CategoriesData) {
        val filtersData = FiltersData(
            categoriesData.id?.toInt(),
            null,
            categoriesData.service_type,
            null
        )
        val json = Moshi.Builder().build().adapter(
            FiltersData::class.java
        ).toJson(filtersData)
        // URL-encoding keeps the slashes and braces in the JSON from breaking the route's
        // segments.
        navController.navigate(
            Destinations.SelectedCategoryScreen.route + "/{filtersData}".replace(
                "{filtersData}",
                URLEncoder.encode(json, StandardCharsets.UTF_8.toString())
            )
        )
    }
}
