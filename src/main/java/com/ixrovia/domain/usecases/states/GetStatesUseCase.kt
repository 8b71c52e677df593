/*
 * Fetches the states for a country through the form repository and returns its Resource flow
 * unchanged.
 */
package com.ixrovia.domain.usecases.states

import com.ixrovia.core.network.Resource
import com.ixrovia.core.responses.states.StatesEntity
import com.ixrovia.domain.respository.get_form.GetFormRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetStatesUseCase @Inject constructor(
    private val formsRepository: GetFormRepository
) {
    /**
     * The country ID is a String here, unlike the Int IDs of other lookups, and is passed on
     * without conversion.
     */
    suspend operator fun invoke(countryID: String): Flow<Resource<StatesEntity>> =
        formsRepository.getStates(countryID)
}
