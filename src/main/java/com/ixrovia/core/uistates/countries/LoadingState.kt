/*
 * Country loading state; its boolean lets one type signal loading started or finished.
 */
package com.ixrovia.core.uistates.countries

data class LoadingState(val isLoading: Boolean) : CountriesUiState()
