/*
 * Loads the list of motor extras from the form repository's getMotorsExtras. It returns a flow of
 * AmenitiesEntity wrapped in Resource, unchanged and with no filtering done in this method.
 */
package com.ixrovia.domain.usecases.motors_extras

import com.ixrovia.core.network.Resource
import com.ixrovia.core.responses.amenities.AmenitiesEntity
import com.ixrovia.domain.respository.get_form.GetFormRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetMotorsExtrasUseCase @Inject constructor(
    private val formsRepository: GetFormRepository
) {
    suspend operator fun invoke(): Flow<Resource<AmenitiesEntity>> {
        return formsRepository.getMotorsExtras()
    }
}
