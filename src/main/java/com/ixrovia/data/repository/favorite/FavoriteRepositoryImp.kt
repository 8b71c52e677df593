/*
 * Adds or removes a favourite as a cold Flow that checks connectivity, calls the remote data
 * source and emits the outcome as a Resource holding only the add_favorite value.
 */
package com.ixrovia.data.repository.favorite

import android.content.Context
import com.ixrovia.common.Add_favoriteMutation
import com.ixrovia.common.R
import com.ixrovia.common.util.Utils
import com.ixrovia.core.network.Resource
import com.ixrovia.core.network.sources.ApiRemoteDataSource
import com.ixrovia.domain.respository.favorite.FavoriteRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FavoriteRepositoryImp @Inject constructor(
    val apiRemoteDataSource: ApiRemoteDataSource,
    private val context: Context,
) : FavoriteRepository {

    override suspend fun addFavorite(
        like: Boolean,
        itemID: Int,
        type: String
    ): Flow<Resource<Boolean>> = flow {
        /*
            * Check Network before calling API
            * */
        if (!Utils.isNetworkAvailable(context)) {
            // With no network, one ERROR Resource carrying the localized no-internet message is
            // emitted and the API is not called.
            emit(
                Resource(
                    Resource.Status.ERROR,
                    null,
                    context.getString(R.string.no_internet_error)
                )
            )
            return@flow
        }
        // like, itemID and type are passed through unchanged. A null result completes the flow
        // without emitting anything.
        val resource = apiRemoteDataSource.addFavorite(like, itemID, type)
        resource?.let {
            // Status and message are copied as they are. The untyped data is cast to the
            // mutation's Data and reduced to its add_favorite flag.
            emit(
                Resource(
                    it.status,
                    (it.data as Add_favoriteMutation.Data?)?.add_favorite,
                    it.message,
                )
            )
        }
    }
}
