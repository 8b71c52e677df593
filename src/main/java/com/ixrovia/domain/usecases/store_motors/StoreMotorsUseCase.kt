/*
 * Submits a motors form, which the caller builds as a JSONObject, through the form repository and
 * hands back the resulting store flow.
 */
package com.ixrovia.domain.usecases.store_motors

import com.ixrovia.core.network.Resource
import com.ixrovia.core.responses.store_property.StorePropertyEntity
import com.ixrovia.domain.respository.get_form.GetFormRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

class StoreMotorsUseCase @Inject constructor(
    private val formsRepository: GetFormRepository
) {
    /**
     * The result type is the same StorePropertyEntity that property submission returns.
     */
    suspend operator fun invoke(args: JSONObject): Flow<Resource<StorePropertyEntity>> =
        formsRepository.storeMotors(args)
}
