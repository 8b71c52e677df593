/*
 * UI state holding loaded category and amenity lists; either list may be null.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category.uistates

import com.ixrovia.common.models.Amenity
import com.ixrovia.common.models.categories.CategoriesData

data class Content(
    val categories: List<CategoriesData>?,
    val products: List<Amenity>?,
): SelectedCategoriesUiState()
