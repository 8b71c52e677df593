/*
 * Fetches amenities by delegating, with no arguments or extra processing, to the form repository's
 * getAmenities and returning its Resource-wrapped AmenitiesEntity flow.
 */
package com.ixrovia.domain.usecases.amenities

import com.ixrovia.core.network.Resource
import com.ixrovia.core.responses.amenities.AmenitiesEntity
import com.ixrovia.domain.respository.get_form.GetFormRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetAmenitiesUseCase @Inject constructor(
	private val formsRepository: GetFormRepository
) {
	suspend operator fun invoke(): Flow<Resource<AmenitiesEntity>> {
		return formsRepository.getAmenities()
	}

}
