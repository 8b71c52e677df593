/*
 * Forwards a like flag, item id and type to the favorite repository's addFavorite and returns its
 * Boolean result flow, the same call serving whether like is true or false.
 */
package com.ixrovia.domain.usecases.favorite

import com.ixrovia.core.network.Resource
import com.ixrovia.domain.respository.favorite.FavoriteRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FavoriteUseCase @Inject constructor(
    private val favoriteRepository: FavoriteRepository
){
    suspend  operator fun invoke(
        like: Boolean,
        itemID: Int,
        type : String
    ): Flow<Resource<Boolean>> {
        return favoriteRepository.addFavorite(like,itemID,type)
    }
}
