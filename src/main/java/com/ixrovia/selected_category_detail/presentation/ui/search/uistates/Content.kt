/*
 * Search UI state variant whose only payload is a SearchEntity.
 */
package com.ixrovia.selected_category_detail.presentation.ui.search.uistates

import com.ixrovia.core.responses.search.SearchEntity

data class Content(
    val searchEntity: SearchEntity
) : SearchUiState()
