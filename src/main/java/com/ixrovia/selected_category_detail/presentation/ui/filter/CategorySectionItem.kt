/*
 * Shows the property-type heading and, under it, a horizontal row of category chips, with 12dp
 * gaps above, between and below. Each chip is a RegionItem built from one CategoriesData, and a
 * tap passes that same CategoriesData back through onCategoryListItemClick. The row's item lambda
 * is built once per list and callback pair, and that lambda reads the state list each time it
 * runs.
 */
package com.ixrovia.selected_category_detail.presentation.ui.filter

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ixrovia.common.R
import com.ixrovia.common.components.RegionItem
import com.ixrovia.common.models.Amenity
import com.ixrovia.common.models.categories.CategoriesData
import com.ixrovia.common.theme.typography

internal class CategorySectionItem(
    private val categoriesList: SnapshotStateList<CategoriesData>,
    private val onCategoryListItemClick: (CategoriesData) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Spacer(
            modifier = Modifier.height(height = 12.dp),
        )
        Text(
            text = stringResource(R.string.property_type),
            style = typography.bodyMedium,
        )
        Spacer(
            modifier = Modifier.height(height = 12.dp),
        )
        // Keyed on the list and the callback, so a new row-content lambda is built only when one
        // of them is replaced, not on each recomposition.
        val rowContent = remember(categoriesList, onCategoryListItemClick) {
            categoryRowContent(categoriesList, onCategoryListItemClick)
        }
        LazyRow(content = rowContent)
        Spacer(
            modifier = Modifier.height(height = 12.dp),
        )
    }

    companion object {
        /**
         * Items take their count from the list size, so three categories give indices 0 to 2. A
         * null key makes items positional. NullItemKey returns null for every category, so all
         * items share one content type.
         */
        private fun categoryRowContent(
            categoriesList: SnapshotStateList<CategoriesData>,
            onCategoryListItemClick: (CategoriesData) -> Unit,
        ): LazyListScope.() -> Unit = {
            val list: List<CategoriesData> = categoriesList
            items(
                count = list.size,
                key = null,
                contentType = ItemContentTypeMapper(NullItemKey, list),
            ) { index ->
                val item = list[index]
                // A missing isSelected is shown as unselected: null becomes false in the Amenity.
                RegionItem(
                    Amenity(
                        item.id,
                        item.title.toString(),
                        item.isSelected ?: false,
                    ),
                    onListItemClick = {
                        onCategoryListItemClick(item)
                    },
                )
            }
        }
    }
}
