/*
 * Source of country data that returns a CountriesQuery.Data result or null.
 */
package com.ixrovia.domain.usecases.auth

import com.ixrovia.common.CountriesQuery

interface CountryClient {
    suspend fun getCountries(): CountriesQuery.Data?
}
