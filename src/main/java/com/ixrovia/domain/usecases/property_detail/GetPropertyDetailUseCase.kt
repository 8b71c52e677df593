/*
 * Wraps the property-detail lookup in an injectable callable object, so callers write useCase(id)
 * and collect the repository's flow directly.
 */
package com.ixrovia.domain.usecases.property_detail

import com.ixrovia.core.network.Resource
import com.ixrovia.core.responses.property_detail.PropertyDetailEntity
import com.ixrovia.domain.respository.property_detail.PropertyDetailRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetPropertyDetailUseCase @Inject constructor(
    private val propertyDetailRepository: PropertyDetailRepository
) {

    /**
     * The ID is passed through untouched, with no validation here, so an invalid ID reaches the
     * repository as given.
     */
    suspend operator fun invoke(propertyID: Int): Flow<Resource<PropertyDetailEntity>> {
        return propertyDetailRepository.getPropertyDetail(propertyID)
    }
}
