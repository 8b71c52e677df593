/*
 * Category failure state that carries a non-null message for display or logging.
 */
package com.ixrovia.core.uistates

data class ErrorState(val message: String) : CategoriesUiState()
