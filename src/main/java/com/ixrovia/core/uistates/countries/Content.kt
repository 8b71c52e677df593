/*
 * Country-list state; its list of Country items is nullable, so null differs from empty.
 */
package com.ixrovia.core.uistates.countries

import com.ixrovia.common.models.countries.Country

data class Content(
    val categories: List<Country>?
):CountriesUiState()
