/*
 * Looks up an address for a coordinate via the form repository; the returned flow may emit null.
 * Longitude is passed first, so callers must keep that order.
 */
package com.ixrovia.domain.usecases.getAddressFromLatLon

import com.ixrovia.domain.respository.get_form.GetFormRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetAddressUseCase @Inject constructor(
    private val formsRepository: GetFormRepository
) {
    suspend operator fun invoke(
        longitude: Double,
        latitude: Double
    ): Flow<String?> {
        return formsRepository.getAddressFromLatLon( longitude, latitude)
    }
}
