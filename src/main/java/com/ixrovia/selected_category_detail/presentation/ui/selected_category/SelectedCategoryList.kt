/*
 * Fills a lazy list with paged listing items and adds a trailing spinner while the next page
 * loads. Each item is either a Property or treated as Motors. Each row keeps a remembered favorite
 * flag seeded from its item. Toggling the heart first changes the model and the flag, then asks
 * the view model to store the new value, and both go back if that call fails. Tapping a row turns
 * its id and type into JSON and opens the detail screen with it.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import android.util.Log
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.NavHostController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.ixrovia.common.util.items
import com.ixrovia.common.components.sellall.SeeAllItem
import com.ixrovia.common.models.categories.CategoryTypeModel
import com.ixrovia.common.models.motors.Motors
import com.ixrovia.common.models.properties.Property
import com.ixrovia.common.theme.utils.Destinations
import com.squareup.moshi.Moshi
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class SelectedCategoryList(
    private val properties: LazyPagingItems<Any>,
    private val selectedCategoryViewModel: SelectedCategoryViewModel,
    private val showLoginSheet: () -> Unit,
    private val navController: NavHostController
) :
    (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        Log.e("********","size : "+properties)

        with(lazyColumn){

            // Keying remember on the item rebuilds the flag whenever a different item object lands
            // in this slot.
            items(properties) { property ->
                var favorite by remember(property) {
                    // Any item that is not a Property is treated as Motors; a null placeholder has no value yet.
                    mutableStateOf(if (property is Property) property.favorite else (property as? Motors)?.favorite)
                }
                // Rows for pages not yet loaded arrive as null and draw nothing.
                if(property!=null) {
                    // The first callback receives the current liked state and stores its negation,
                    // so liked true becomes favorite false.
                    SeeAllItem(
                        property,
                        favorite ?: false,
                        { id, liked, type ->
                            if (property is Property) {
                                (property as Property).favorite = !liked!!
                            } else {
                                (property as Motors).favorite = !liked!!
                            }
                            // Updating the remembered flag makes the heart redraw at once, before
                            // the request finishes.
                            favorite = !liked!!
                            // The view model receives the new value with the id and type. On
                            // failure, the old liked value goes back into both the model and the
                            // flag. showLoginSheet is passed through for the view model to call.
                            selectedCategoryViewModel.addFavorite(!liked!!, id, type, onFailed = {
                                // A failed request turns the heart back.
                                if (property is Property) property.favorite = liked else (property as Motors).favorite = liked
                                favorite = liked
                            }, showLoginSheet = showLoginSheet)
                        },
                        {
                            // A Property maps to "property" and every other item to "motors",
                            // matching the type check used for favorites.
                            val type: String =
                                if (it is Property) {
                                    "property"
                                } else {
                                    "motors"
                                }
                            val id: Int? =
                                if (it is Property) {
                                    it.id
                                } else {
                                    (it as Motors).id
                                }

                            // The selected item is passed to the detail screen as URL-encoded JSON
                            val categoryTypeModel = CategoryTypeModel(id, type)
                            val moshi: Moshi = Moshi.Builder().build()
                            val adapter =
                                moshi.adapter(CategoryTypeModel::class.java)

                            // For example, a Property with id 42 becomes a JSON object holding 42
                            // and "property".
                            var catString = adapter.toJson(categoryTypeModel)
                            // URL-encoding escapes the braces, quotes and colons, so the JSON
                            // stays a single route segment.
                            val encodedCat: String = URLEncoder.encode(
                                catString,
                                StandardCharsets.UTF_8.toString()
                            )
                            // The route is the detail screen's base route plus a slash and the
                            // encoded JSON in place of the propertyID placeholder.
                            navController.navigate(
                                route = Destinations.CategoryDetailScreen.route +
                                        "/{propertyID}".replace(
                                            oldValue = "{propertyID}",
                                            newValue = encodedCat
                                        )
                            )



                        }
                    )
                }
            }
            // A single footer item after all rows.
            item {
                // Only a running append load shows the spinner. Refresh and prepend loads, and
                // append errors, leave the footer empty.
                if (properties.loadState.append is LoadState.Loading) {
                    CircularProgressIndicator()
                }
            }}


    }
}
