/*
 * Submits a property form held in a JSONObject through the form repository and returns the
 * repository's flow of the save result.
 */
package com.ixrovia.domain.usecases.store_property

import com.ixrovia.core.network.Resource
import com.ixrovia.core.responses.store_property.StorePropertyEntity
import com.ixrovia.domain.respository.get_form.GetFormRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

class StorePropertyUseCase @Inject constructor(
    private val formsRepository: GetFormRepository
) {
    /**
     * The caller builds the JSON, and this call adds no fields and does no checks before
     * forwarding it.
     */
    suspend operator fun invoke(args: JSONObject): Flow<Resource<StorePropertyEntity>> =
        formsRepository.storeProperty(args)
}
