/*
 * Loads properties through the home repository's getProperties and returns that flow untouched.
 */
package com.ixrovia.domain.usecases.home

import com.ixrovia.common.models.properties.PropertiesEntity
import com.ixrovia.core.network.Resource
import com.ixrovia.domain.respository.home.HomeRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetPropertiesUseCase @Inject constructor(
    private val homeRepository: HomeRepository
) {
    /**
     * userID defaults to null, so useCase() and useCase(null) make the same repository call.
     */
    suspend operator fun invoke(userID: Int? = null): Flow<Resource<PropertiesEntity>> {
        return homeRepository.getProperties(userID)
    }
}
