/*
 * Sealed base for search UI states: subclasses must sit in this package and module, so a when over
 * its subtypes can be exhaustive without an else branch.
 */
package com.ixrovia.selected_category_detail.presentation.ui.search.uistates

sealed class SearchUiState
