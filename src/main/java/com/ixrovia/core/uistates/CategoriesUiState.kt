/*
 * Sealed root of the category UI states; Content, ErrorState and LoadingState in this package
 * extend it.
 */
package com.ixrovia.core.uistates

sealed class CategoriesUiState
