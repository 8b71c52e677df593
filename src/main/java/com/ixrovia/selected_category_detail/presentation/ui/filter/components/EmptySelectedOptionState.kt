/*
 * Supplies a new, empty string state that holds the selected dropdown option's text.
 */
package com.ixrovia.selected_category_detail.presentation.ui.filter.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object EmptySelectedOptionState : Function0<MutableState<String>> {
  override fun invoke(): MutableState<String> =  mutableStateOf("")

}
