/*
 * Fetches a form through the form repository, forwarding categoryId, steps and header and
 * returning its FetchFormEntity flow unchanged.
 */
package com.ixrovia.domain.usecases.fetch_forms

import com.ixrovia.common.models.fetch_forms.FetchFormEntity
import com.ixrovia.core.network.Resource
import com.ixrovia.domain.respository.get_form.GetFormRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFormsUseCase @Inject constructor(
    private val formsRepository: GetFormRepository
) {
    suspend operator fun invoke(
        categoryId: Int,
        steps: Int,
        header : String
    ): Flow<Resource<FetchFormEntity>> {
        // Positional: categoryId and steps are both Int, so swapping them would still compile.
        return formsRepository.getForms(
            categoryId,
            steps,
            header
        )
    }
}
