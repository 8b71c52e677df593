/*
 * Draws the subcategory picker from ChildCategoriesViewModel's state; the view model starts the
 * loading itself, so the screen only reads and renders it. Under a top bar whose back button pops
 * the stack, it shows a wrapping grid of tiles for content, an error dialog for an error, or a
 * progress indicator while loading.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.screens.child_categories

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.ixrovia.common.components.CategoryItem
import com.ixrovia.common.models.categories.CategoriesData
import com.ixrovia.common.theme.components.ErrorFancyDialog
import com.ixrovia.common.theme.components.ProgressBarLoading
import com.ixrovia.common.theme.components.TopBar
import com.ixrovia.core.uistates.Content
import com.ixrovia.core.uistates.ErrorState
import com.ixrovia.core.uistates.LoadingState
import com.ixrovia.feature_ad_posting.presentation.ui.screens.select_category.navigateToCategory

/**
 * The subcategories of [data] to post an ad in; choosing one opens its own subcategories or the
 * ad form.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ChildCategoriesScreen(
    data: CategoriesData,
    navController: NavHostController,
    model: ChildCategoriesViewModel = hiltViewModel(),
    modifier: Modifier = Modifier
) {
    // Collected with the lifecycle, so collection pauses while the screen is below STARTED, and
    // each new state recomposes the when below.
    val childCategoriesData by model.childCategoriesData.collectAsStateWithLifecycle()

    Column(modifier = modifier.fillMaxSize()) {
        TopBar(showBackButton = true, title = data.title.toString()) {
            navController.popBackStack()
        }
        Spacer(Modifier.height(30.dp))
        // Binding the delegated state to a local lets each branch smart-cast it and read
        // categories, message or isLoading.
        when (val categories = childCategoriesData) {
            is Content -> {
                // Wraps after four tiles a row: ten subcategories give rows of four, four and two,
                // all aligned to the start.
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalArrangement = Arrangement.Top,
                    maxItemsInEachRow = 4
                ) {
                    // A null list draws an empty grid; onEach is used only to emit one tile per
                    // item.
                    categories.categories?.onEach { itemData ->
                        CategoryItem(itemData, padding = 11.dp, verticalPadding = 5.dp) {
                            // The tapped item, not the parent data, is handed to
                            // navigateToCategory along with the same controller.
                            navigateToCategory(itemData, navController)
                        }
                    }
                }
            }

            is ErrorState -> ErrorFancyDialog(categories.message) {
                // Dismissing swaps in an error with empty text; nothing in this screen starts the
                // request again, so no tiles follow.
                model.onErrorState("")
            }

            is LoadingState -> ProgressBarLoading(isLoading = categories.isLoading)
        }
    }
}
