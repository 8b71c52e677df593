/*
 * Fetches countries by passing straight through to the given CountryClient, so a null result comes
 * back unchanged.
 */
package com.ixrovia.domain.usecases.auth

import com.ixrovia.common.CountriesQuery

class GetCountriesUseCase(private val countryClient: CountryClient) {

    suspend fun execute(): CountriesQuery.Data?
    {
        return countryClient.getCountries()
    }
}
