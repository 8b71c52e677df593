package com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates

import com.ixrovia.common.models.fetch_forms.FetchForm

/**
 * The form of the current step: loading, its fields (one list per step) or the error.
 */
sealed class FormsUiState

data class LoadingState(val isLoading: Boolean) : FormsUiState()

data class Content(val forms: List<List<FetchForm>>?) : FormsUiState()

data class ErrorState(val message: String) : FormsUiState()
