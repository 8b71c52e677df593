package com.ixrovia.feature_home.presentation.ui.screens.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.ixrovia.common.components.CategoryItem
import com.ixrovia.common.models.categories.CategoriesData

// Item content of the categories LazyRow.
private class CategoriesRowItem(
    private val categories: List<CategoriesData>,
    private val onItemClick: (CategoriesData) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // The LazyRow's index must lie within categories. A click hands the clicked CategoriesData
        // straight to onItemClick.
        val categoriesData = categories[index]
        CategoryItem(categoriesData, onItemClick = { data -> onItemClick(data) })
    }
}
