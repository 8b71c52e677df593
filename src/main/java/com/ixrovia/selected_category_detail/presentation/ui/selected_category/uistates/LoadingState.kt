/*
 * Loading state whose flag marks whether a load is under way.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category.uistates

data class LoadingState(val isLoading : Boolean): SelectedCategoriesUiState()
