/*
 * Fetches the country list by running CountriesQuery through the Apollo GraphQL client and returns
 * the response data, which may be null.
 */
package com.ixrovia.data.repository.auth

import com.apollographql.apollo3.ApolloClient
import com.ixrovia.common.CountriesQuery
import com.ixrovia.domain.usecases.auth.CountryClient

class ApolloCountryClient(private val apolloClient: ApolloClient) : CountryClient {
    override suspend fun getCountries(): CountriesQuery.Data? {
        return apolloClient.query(CountriesQuery()).execute().data
    }
}
