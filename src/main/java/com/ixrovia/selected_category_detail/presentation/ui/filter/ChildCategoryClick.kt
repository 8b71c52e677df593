/*
 * Wraps a child-category tap as a no-argument function that reports one item's id as a String.
 */
package com.ixrovia.selected_category_detail.presentation.ui.filter

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.ixrovia.common.models.categories.CategoriesData

internal class ChildCategoryClick(
    private val onSelectedChildCategoryClick: (String) -> Unit,
    private val childCategoriesList: SnapshotStateList<CategoriesData>,
    private val index: Int,
) : Function0<Unit> {
    override fun invoke() {
        // The list is read at tap time, so the id comes from whichever item is at that index then.
        onSelectedChildCategoryClick.invoke(
            childCategoriesList[index].id.toString(),
        )
    }
}
