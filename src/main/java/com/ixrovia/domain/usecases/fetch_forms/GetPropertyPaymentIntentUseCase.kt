/*
 * Gets a property payment intent for a category id from the form repository and returns its flow,
 * which carries bare GetPropertyIntent values with no Resource wrapper.
 */
package com.ixrovia.domain.usecases.fetch_forms

import com.ixrovia.core.responses.property_intent.GetPropertyIntent
import com.ixrovia.domain.respository.get_form.GetFormRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetPropertyPaymentIntentUseCase @Inject constructor(
    private val formsRepository: GetFormRepository
) {
    suspend operator fun invoke(
        categoryID: Int
    ): Flow<GetPropertyIntent> {
        return formsRepository.getPropertyPaymentIntent(
            categoryID
        )
    }
}
