/*
 * Handles a tap on a dropdown option: it shows the option's text, collapses the menu, then reports
 * the option's value.
 */
package com.ixrovia.selected_category_detail.presentation.ui.filter.components

import androidx.compose.runtime.MutableState

import com.ixrovia.common.models.ad_posting.Options

internal class DropDownOptionClick(private val option : Options,private val selectedValue : (String) -> Unit,private val selectedOption : MutableState<String>,private val isExpanded : MutableState<Boolean>): Function1<String, Unit> {
  /**
   * The passed string is unused, because the text and value both come from the captured option.
   */
  override fun invoke(value: String) {
    selectedOption.value = option.text.toString()
    isExpanded.value  = false
    selectedValue.invoke(option.value.toString())
  }

}
