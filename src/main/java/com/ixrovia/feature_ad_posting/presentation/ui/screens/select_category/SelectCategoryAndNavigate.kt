/*
 * Moves on from a chosen category only once a location is stored, serialising the category to JSON
 * and passing it URL-encoded in the route. selectCategoryAndNavigate checks the view model's
 * current location and reports a localised error otherwise. navigateToCategory fills in the ids,
 * picks the child-list or form destination, and can also be called on its own.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.screens.select_category

import android.content.Context
import android.util.Log
import androidx.navigation.NavHostController
import com.ixrovia.common.R
import com.ixrovia.common.models.categories.CategoriesData
import com.ixrovia.common.theme.utils.Destinations
import com.ixrovia.common.theme.utils.Utils
import com.squareup.moshi.Moshi

suspend fun selectCategoryAndNavigate(model: SelectCategoryViewModel, showErrorMessage: (String) -> Unit, context: Context, categoriesData: CategoriesData, navHostController: NavHostController) {
        val res = model.getCurrentLocation()
        // A null location and an empty one both count as unselected, and then no navigation
        // happens.
        if (res.isNullOrEmpty()) {
            showErrorMessage(context.getString(R.string.location_must_selected))
        } else {
          navigateToCategory(categoriesData, navHostController)
        }
}

/**
 * Opens what follows [categoriesData]: its child categories, or the ad form when it has none.
 */
fun navigateToCategory(categoriesData: CategoriesData, navHostController: NavHostController) {
          // The ids are set before serialising so the JSON carries them; this changes the caller's
          // object, and a null hasForm counts as false.
          categoriesData.categoryId = categoriesData.id
          if (categoriesData.hasForm == true) {
            categoriesData.formID = categoriesData.id
          }
          val adapter = Moshi.Builder().build().adapter(CategoriesData::class.java)
          val json = adapter.toJson(categoriesData)
          val encodedJson = Utils.encodeURL(json)
          Log.e("*******", "categoryId: Click: " + categoriesData.categoryId)
          // Categories with children open the child list, others go straight to the posting form
          if (categoriesData.hasChild == true) {
            // Only the placeholder in the suffix is replaced, so the result is the route, a slash
            // and the encoded JSON.
            val s = Destinations.ChildCategoriesScreen.route + "/{categoriesData}".replace("{categoriesData}", encodedJson)
            navHostController.navigate(s)
          } else {
            val s = Destinations.AdPosCategoriesStep1Screen.route + "/{categoriesData}".replace("{categoriesData}", encodedJson)
            navHostController.navigate(s)
          }
}
