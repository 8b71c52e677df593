/*
 * Search UI state variant carrying a single flag, isLoading.
 */
package com.ixrovia.selected_category_detail.presentation.ui.search.uistates

data class LoadingState(
    val isLoading: Boolean
) : SearchUiState()
