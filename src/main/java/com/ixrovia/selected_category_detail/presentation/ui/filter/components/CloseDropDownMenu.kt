/*
 * Closes a dropdown when invoked by setting the shared expanded flag to false.
 */
package com.ixrovia.selected_category_detail.presentation.ui.filter.components

import androidx.compose.runtime.MutableState

internal class CloseDropDownMenu(private val isExpanded : MutableState<Boolean>): Function0<Unit> {
  override fun invoke() {
    isExpanded.value = false
  }

}
