/*
 * Category-list state; the list is nullable, so consumers must treat null apart from empty.
 */
package com.ixrovia.core.uistates

import com.ixrovia.common.models.categories.CategoriesData

data class Content(
    val categories: List<CategoriesData>?
):CategoriesUiState()
