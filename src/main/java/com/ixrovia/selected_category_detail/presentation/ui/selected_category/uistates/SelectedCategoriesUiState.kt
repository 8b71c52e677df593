/*
 * Sealed root of these screen states, so when-expressions over it can be exhaustive.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category.uistates

sealed class SelectedCategoriesUiState
