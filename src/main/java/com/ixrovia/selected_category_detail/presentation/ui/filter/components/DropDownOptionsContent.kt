/*
 * Renders a dropdown's options as ItemsCategory entries that show option.text. Each entry gets its
 * own DropDownOptionClick sharing the same selectedOption and isExpanded states, so a tap sets the
 * shown text, closes the menu and reports option.value.
 */
package com.ixrovia.selected_category_detail.presentation.ui.filter.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.ixrovia.common.models.ad_posting.Options

internal class DropDownOptionsContent(private val options : List<Options>?,private val selectedValue : (String) -> Unit,private val selectedOption : MutableState<String>,private val isExpanded : MutableState<Boolean>) {
  @Composable
  operator fun invoke(scope: ColumnScope) {
    // A null options list renders no items, leaving the menu empty.
    options?.forEach { option ->
      ItemsCategory(
        text = option.text.toString(),
        onItemClick = DropDownOptionClick(option, selectedValue, selectedOption, isExpanded)
      )
    }
  }

}
