/*
 * Search UI state variant whose only payload is a message string.
 */
package com.ixrovia.selected_category_detail.presentation.ui.search.uistates

data class ErrorState(
    val message: String
) : SearchUiState()
