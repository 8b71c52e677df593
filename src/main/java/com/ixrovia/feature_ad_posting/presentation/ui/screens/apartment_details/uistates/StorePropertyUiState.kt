package com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates

import com.ixrovia.core.responses.store_property.StorePropertyEntity

/**
 * Storing the ad: in progress, or the server's answer (with a payment when the category asks a fee).
 */
sealed class StorePropertyUiState

data class LoadingPropertyState(val isLoading: Boolean) : StorePropertyUiState()

data class PropertyContent(val propertyEntity: StorePropertyEntity) : StorePropertyUiState()
