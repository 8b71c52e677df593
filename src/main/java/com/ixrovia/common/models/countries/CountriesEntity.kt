/*
 * Wraps the full list of countries as one value.
 */
package com.ixrovia.common.models.countries

data class CountriesEntity(
    val countryList: List<Country>
)
