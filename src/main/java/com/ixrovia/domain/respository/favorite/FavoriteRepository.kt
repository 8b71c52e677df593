/*
 * Contract for marking itemID of the given type as liked or not, depending on like, with a
 * Resource-wrapped Boolean result.
 */
package com.ixrovia.domain.respository.favorite

import com.ixrovia.core.network.Resource
import kotlinx.coroutines.flow.Flow

interface FavoriteRepository {
    suspend fun addFavorite(
        like: Boolean,
        itemID: Int,
        type: String
    ) : Flow<Resource<Boolean>>
}
