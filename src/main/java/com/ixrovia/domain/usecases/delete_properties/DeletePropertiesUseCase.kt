/*
 * Deletes properties by passing the whole DeleteItem list in one call to the repository's
 * deleteProperties and returning its Boolean result flow; an empty list is passed on unchecked.
 */
package com.ixrovia.domain.usecases.delete_properties

import com.ixrovia.common.type.DeleteItem
import com.ixrovia.core.network.Resource
import com.ixrovia.domain.respository.delete_property.DeletePropertiesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DeletePropertiesUseCase @Inject constructor(
private val deletePropertiesRepository : DeletePropertiesRepository
) {
    suspend operator fun invoke(idslist : List<DeleteItem>) : Flow<Resource<Boolean>> {
        return deletePropertiesRepository.deleteProperties(idslist)
    }
}
