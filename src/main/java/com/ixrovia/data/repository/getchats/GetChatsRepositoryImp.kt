/*
 * Exposes chats as a cold Flow: checks connectivity, fetches from the remote source, maps the
 * payload to ChatsEntity and emits it with the source's status and message.
 */
package com.ixrovia.data.repository.getchats

import android.content.Context

import com.ixrovia.common.R
import com.ixrovia.common.util.Utils
import com.ixrovia.core.network.Resource
import com.ixrovia.core.network.sources.ApiRemoteDataSource
import com.ixrovia.core.responses.chats.ChatsEntity
import com.ixrovia.data.repository.getchats.mapper.GetChatsMapper
import com.ixrovia.domain.respository.getchats.GetChatsRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/*
Get chats repository implementation
 */
class GetChatsRepositoryImp @Inject constructor(
    val apiRemoteDataSource: ApiRemoteDataSource,
    val getChatsMapper: GetChatsMapper,
    private val context: Context
) : GetChatsRepository {
    /**
     * get chats function
     */
    override suspend fun getChats(): Flow<Resource<ChatsEntity>> = flow {
        // Offline, one ERROR resource with the localized no-internet message is emitted and the
        // API is never called.
        if (!Utils.isNetworkAvailable(context)) {
            emit(
                Resource(
                    Resource.Status.ERROR,
                    data = null,
                    context.getString(R.string.no_internet_error)
                )
            )
            return@flow
        }
        /**
         * calling api
         */
        val response = apiRemoteDataSource.getChats()
        /**
         * mapping response entity
         */
        val item = getChatsMapper.mapToEntity(response?.data)
        // A null response ends the flow with no emission at all.
        response?.let { resource ->
            emit(Resource(resource.status, item, resource.message))
        }
    }
}
