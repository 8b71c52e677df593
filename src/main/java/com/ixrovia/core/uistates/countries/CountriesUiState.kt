/*
 * Sealed root of the country UI states, following the same shape as the category states.
 */
package com.ixrovia.core.uistates.countries

sealed class CountriesUiState
