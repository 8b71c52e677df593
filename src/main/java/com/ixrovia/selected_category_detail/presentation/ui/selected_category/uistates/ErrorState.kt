/*
 * Failure state in the selected-categories UI state hierarchy, carrying a message string.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category.uistates

data class ErrorState(val message : String): SelectedCategoriesUiState()
