/*
 * Shows a lazy list of entries that the user can pick, driven by two states that the caller
 * shares. When the category text is non-empty, only entries that contain it, ignoring case, are
 * kept. Otherwise every entry is shown, and both lists are sorted. Picking an entry writes its
 * title into the category state and sets the expanded state to false.
 */
package com.ixrovia.selected_category_detail.presentation.ui.filter.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.util.Locale

internal class AutoCompleteCardContent(
    private val animals: List<String>,
    private val category: MutableState<String>,
    private val expanded: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The list is at most 150 dp tall, so longer lists scroll inside the card.
        LazyColumn(modifier = Modifier.heightIn(max = 150.dp)) {
            // Example: with entries Dog, Cat and Others and the text "CA", the filter keeps Cat
            // and Others, which sort to Cat, Others.
            if (category.value.isNotEmpty()) {
                // Entries matching the typed text, plus any "others" entry
                val list = animals
                    .filter { animal ->
                        animal.lowercase(Locale.ROOT)
                            .contains(
                                category.value.lowercase(Locale.ROOT)
                            ) || animal.lowercase(Locale.ROOT).contains("others")
                    }
                    .sorted()
                items(list) { currentItem ->
                    ItemsCategory(
                        currentItem,
                        remember(category, expanded) {
                            { title: String ->
                                category.value = title
                                expanded.value = false
                            }
                        },
                    )
                }
            } else {
                // sorted() uses natural String order, so capitalised entries come before lowercase
                // ones.
                val list = animals
                    .sorted()
                items(list) { currentItem ->
                    val onSelectedItem = remember(category, expanded) {
                        { title: String ->
                            category.value = title
                            expanded.value = false
                        }
                    }
                    ItemsCategory(
                        currentItem,
                        onSelectedItem,
                    )
                }
            }
        }
    }
}
