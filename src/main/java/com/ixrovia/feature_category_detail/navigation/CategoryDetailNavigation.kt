package com.ixrovia.feature_category_detail.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.ixrovia.common.models.categories.CategoryTypeModel
import com.ixrovia.common.theme.utils.Destinations
import com.ixrovia.common.theme.utils.Utils
import com.ixrovia.core.responses.ImageTypeModel
import com.ixrovia.feature_category_detail.presentation.ui.CategoryDetailScreen
import com.ixrovia.feature_category_detail.presentation.ui.image_slider.ImageSlider
import com.squareup.moshi.Moshi

/**
 * The listing detail and its full-screen image slider. Both path arguments hold URL-encoded JSON:
 * propertyID a CategoryTypeModel (id and "property"/"motors"), imagesData an ImageTypeModel. The
 * detail's view model reads the same propertyID argument from its SavedStateHandle.
 */
fun NavGraphBuilder.categoryDetailNavigation(
    navController: NavHostController,
    startDestination: String = Destinations.CategoryDetailScreen.route + "/{propertyID}",
    showLoginSheet: () -> Unit,
) = navigation(
    startDestination = startDestination,
    route = Destinations.CATEGORY_DETAIL_GRAPH_ROUTE.route
) {
    composable(Destinations.CategoryDetailScreen.route + "/{propertyID}") {
        val argument = it.arguments?.getString("propertyID")
        val typeModel = argument?.let { value ->
            Moshi.Builder().build().adapter(CategoryTypeModel::class.java).lenient()
                .fromJson(Utils.decodeURL(value))
        }
        // Nothing is drawn when the argument is missing or not a CategoryTypeModel.
        typeModel?.let { item ->
            CategoryDetailScreen(
                propertyID = item.id ?: 0,
                type = item.type ?: "",
                navController = navController,
                showLoginSheet = showLoginSheet
            )
        }
    }

    composable(Destinations.ImageSliderScreen.route + "/{imagesData}") {
        val argument = it.arguments?.getString("imagesData")
        val imagesData = argument?.let { value ->
            Moshi.Builder().build().adapter(ImageTypeModel::class.java).lenient()
                .fromJson(Utils.decodeURL(value))
        }
        imagesData?.let { images ->
            ImageSlider(imageTypeModel = images, navHostController = navController)
        }
    }
}
