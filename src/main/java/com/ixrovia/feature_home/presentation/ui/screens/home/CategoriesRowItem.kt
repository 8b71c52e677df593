/*
 * Draws the home categories as one horizontally scrolling row with 16dp side padding and 16dp gaps
 * between items. CategoriesRowList first turns a null list into an empty one. It then builds one
 * CategoriesRowItem per index, which looks up that category and hands its click to the caller's
 * handler.
 */
package com.ixrovia.feature_home.presentation.ui.screens.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable

import com.ixrovia.common.components.CategoryItem
import com.ixrovia.common.models.categories.CategoriesData

// Item content of the categories LazyRow.
private class CategoriesRowItem(
    private val categories: List<CategoriesData>,
    private val onItemClick: (CategoriesData) -> Unit
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        val categoriesData = categories[index]
        // The category passed back by the click reaches onItemClick unchanged.
        CategoryItem(categoriesData, onItemClick = { data -> onItemClick(data) })
    }
}

/**
 * The home categories as one horizontal row; a tap hands the category to onCategoryItemClick.
 */
@Composable
fun CategoriesRowList(categories: List<CategoriesData>?, onCategoryItemClick: (CategoriesData) -> Unit) {
    // A null list draws an empty row instead of failing.
    val list = categories.orEmpty()
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // No key is given, so Compose tracks items by their position.
        items(list.size) { index -> CategoriesRowItem(list, onCategoryItemClick).invoke(this, index) }
    }
}
