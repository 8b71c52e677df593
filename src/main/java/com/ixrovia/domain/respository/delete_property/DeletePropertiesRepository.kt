/*
 * Contract for deleting several items in one call from a list of DeleteItem, with a Boolean result
 * wrapped in Resource.
 */
package com.ixrovia.domain.respository.delete_property

import com.ixrovia.common.type.DeleteItem
import com.ixrovia.core.network.Resource
import kotlinx.coroutines.flow.Flow

interface DeletePropertiesRepository {
    suspend fun deleteProperties(idslist: List<DeleteItem>): Flow<Resource<Boolean>>
}
