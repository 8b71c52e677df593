/*
 * Turns a search query into a flow that emits one Resource holding a SearchEntity, or an error if
 * the device is offline. SearchRepositoryImp checks connectivity through Utils, calls
 * ApiRemoteDataSource, and runs the response data through SearchMapper. It then emits that data
 * with the response's own status and message. Nothing runs until the flow is collected.
 */
package com.ixrovia.data.repository.search

import android.content.Context
import com.ixrovia.common.R
import com.ixrovia.common.util.Utils
import com.ixrovia.core.network.Resource
import com.ixrovia.core.network.sources.ApiRemoteDataSource
import com.ixrovia.core.responses.search.SearchEntity
import com.ixrovia.data.repository.search.mapper.SearchMapper
import com.ixrovia.domain.respository.search.SearchRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SearchRepositoryImp @Inject constructor(
    val apiRemoteDataSource: ApiRemoteDataSource,
    val searchMapper: SearchMapper,
    private val context: Context,
) : SearchRepository {
    override suspend fun getSearchData(query: String): Flow<Resource<SearchEntity>> {
        return flow {
            if (!Utils.isNetworkAvailable(context)) {
                emit(
                    Resource(
                        Resource.Status.ERROR,
                        null,
                        context.getString(R.string.no_internet_error),
                    ),
                )
                // Ending the flow here keeps the remote call from running while offline, so
                // collectors get exactly one error item.
                return@flow
            }
            val response = apiRemoteDataSource.getSearchData(query)
            val data = searchMapper.mapToEntity(response?.data)
            // When the response is null, nothing is emitted and the flow completes empty.
            response?.let {
                emit(
                    Resource(
                        it.status,
                        data,
                        it.message,
                    ),
                )
            }
        }
    }
}
