/*
 * Coroutine effect that copies the current selected-categories UI state into shared Compose state.
 * Content refreshes both lists and clears the loader and selection, loading mirrors its flag, and
 * an error leaves everything unchanged.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.ixrovia.common.models.Amenity
import com.ixrovia.common.models.categories.CategoriesData
import com.ixrovia.selected_category_detail.presentation.ui.selected_category.uistates.Content
import com.ixrovia.selected_category_detail.presentation.ui.selected_category.uistates.ErrorState
import com.ixrovia.selected_category_detail.presentation.ui.selected_category.uistates.LoadingState
import com.ixrovia.selected_category_detail.presentation.ui.selected_category.uistates.SelectedCategoriesUiState

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/**
 * Syncs the amenity and category lists and the loader flag with the current UI state.
 */
internal class SyncCategoriesEffect(
    private val amenitiesList: Ref.ObjectRef<SnapshotStateList<Amenity>>,
    private val categoriesList: Ref.ObjectRef<SnapshotStateList<CategoriesData>>,
    private val categoriesState: State<SelectedCategoriesUiState>,
    private val showLoader: MutableState<Boolean>,
    private val selectedItem: MutableState<String>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The state is read once, so the branch and its data come from the same value taken when
        // the effect runs.
        val currentState = categoriesState.value
        when (currentState) {
            is Content -> {
                // Content means loading has finished, so the loader is hidden and the selected
                // item is reset to an empty string before the lists are rebuilt.
                showLoader.value = false
                selectedItem.value = ""
                // Both lists are cleared first; a null products or categories value then leaves
                // the matching list empty instead of keeping old entries.
                amenitiesList.element.clear()
                categoriesList.element.clear()
                currentState.products?.let { amenitiesList.element.addAll(it) }
                currentState.categories?.let { categoriesList.element.addAll(it) }
            }

            is ErrorState -> {}
            is LoadingState -> showLoader.value = currentState.isLoading
        }
    }
}
