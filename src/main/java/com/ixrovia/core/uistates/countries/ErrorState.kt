/*
 * Country failure state that carries a non-null message for display or logging.
 */
package com.ixrovia.core.uistates.countries

data class ErrorState(val message: String) : CountriesUiState()
