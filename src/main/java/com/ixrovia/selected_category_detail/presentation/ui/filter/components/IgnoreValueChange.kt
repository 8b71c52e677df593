package com.ixrovia.selected_category_detail.presentation.ui.filter.components

/**
 * Stateless, so a single shared object serves every caller.
 */
internal object IgnoreValueChange : Function1<String, Unit> {
  // Text changes are ignored here.
  override fun invoke(value: String) {

  }

}
