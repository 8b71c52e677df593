/*
 * Handles a tap on a category by rebuilding the shared category list with only the tapped entry
 * marked selected, emptying the child category list, and asking the view model to load children
 * when the category has any. The lists are reached through Ref holders, so this handler and its
 * owner work on the same list objects.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.ixrovia.common.models.categories.CategoriesData
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class CategorySelectionHandler(
   private val categoriesList: Ref.ObjectRef<SnapshotStateList<CategoriesData>>,
   private val childCategoriesList: Ref.ObjectRef<SnapshotStateList<CategoriesData>>,
   private val selectedCategoryViewModel: SelectedCategoryViewModel
) : Lambda<Unit>(1), Function1<CategoriesData, Unit> {
   public override operator fun invoke(categoryData: CategoriesData) {
      // A null isSelected counts as not selected, and tapping a category that is already selected
      // changes nothing.
      if (categoryData.isSelected != true) {
         // Matching uses equality with the tapped item, and every other entry is copied with
         // isSelected false.
         val updatedCategories = categoriesList.element.map {
            if (it == categoryData) it.copy(isSelected = true) else it.copy(isSelected = false)
         }
         childCategoriesList.element.clear()
         categoriesList.element.clear()
         categoriesList.element.addAll(updatedCategories)
         if (categoryData.hasChild == true) {
            // A null id is passed on as null, while the JSON lookup falls back to 0.
            selectedCategoryViewModel.getChildCategories(
               null,
               null,
               categoryData.id?.toInt(),
               selectedCategoryViewModel.getCategoryJson(categoryData.id?.toInt() ?: 0).toString(),
               true
            )
         }
      }
   }
}
