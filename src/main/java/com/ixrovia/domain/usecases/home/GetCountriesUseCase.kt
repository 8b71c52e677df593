/*
 * Gives callers the country list through operator invoke, so callers write useCase(). It returns
 * the home repository's getCountries flow directly, with no caching or transformation here.
 */
package com.ixrovia.domain.usecases.home

import com.ixrovia.common.models.countries.CountriesEntity
import com.ixrovia.core.network.Resource
import com.ixrovia.domain.respository.home.HomeRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetCountriesUseCase @Inject constructor(
    private val homeRepository: HomeRepository
) {
    suspend operator fun invoke(): Flow<Resource<CountriesEntity>> {
        return homeRepository.getCountries()
    }
}
