package com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates

import com.ixrovia.common.models.Amenity

/**
 * The amenities (or the motor extras, which come in the same shape) the form offers.
 */
sealed class AmenitiesUiState

data class LoadingAmenitiesState(val isLoading: Boolean) : AmenitiesUiState()

data class ContentAmenities(val amenities: List<Amenity>?) : AmenitiesUiState()
