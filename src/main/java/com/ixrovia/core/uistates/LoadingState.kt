/*
 * Category loading state; its boolean lets one type signal loading started or finished.
 */
package com.ixrovia.core.uistates

data class LoadingState(val isLoading: Boolean) : CategoriesUiState()
