/*
 * Refills the child category list from the latest child categories state, first emptying the list
 * and resetting the selected item so no stale choice survives a reload.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.ixrovia.common.models.categories.CategoriesData
import com.ixrovia.core.uistates.CategoriesUiState
import com.ixrovia.core.uistates.Content
import com.ixrovia.core.uistates.ErrorState
import com.ixrovia.core.uistates.LoadingState
import com.ixrovia.selected_category_detail.presentation.ui.selected_category.uistates.SelectedCategoriesUiState

suspend fun syncChildCategories(
    childCategoriesList: SnapshotStateList<CategoriesData>,
    selectedItem: MutableState<String>,
    childCategories: State<CategoriesUiState>,
    categoriesState: State<SelectedCategoriesUiState>
) {
    childCategoriesList.clear()
    // Drops the previous selection along with the old list.
    selectedItem.value = ""

    // Only Content adds entries; with a Loading or Error state, or Content whose categories are
    // null, the list stays empty after the clear above.
    when (childCategories.value) {
        is Content -> {
            // Reads the child categories content that was just checked.
            val categoriesUiState =
                childCategories.value as Content
            categoriesUiState.categories?.let { categories ->
                childCategoriesList.addAll(categories)
            }
        }

        is LoadingState -> {
        }

        is ErrorState -> {
        }
    }
}
