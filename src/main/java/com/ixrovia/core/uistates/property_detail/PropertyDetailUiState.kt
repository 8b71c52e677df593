/*
 * Property detail screen states, under one sealed parent: the loaded detail, an error message, or
 * a loading flag.
 */
package com.ixrovia.core.uistates.property_detail

import com.ixrovia.core.responses.property_detail.PropertyDetailEntity

sealed class PropertyDetailUiState

data class PropertyContent(
    val propertyDetail: PropertyDetailEntity
) : PropertyDetailUiState()

data class PropertyErrorState(val message: String) : PropertyDetailUiState()

data class PropertyLoadingState(val isLoading: Boolean) : PropertyDetailUiState()
