/*
 * Deletes items through the remote data source and reports the outcome as one Resource emitted
 * from a cold flow. Connectivity is checked first, so offline callers get an ERROR resource with a
 * localized message.
 */
package com.ixrovia.data.repository.delete_property

import android.content.Context

import com.ixrovia.common.Delete_itemMutation
import com.ixrovia.common.R
import com.ixrovia.common.type.DeleteItem
import com.ixrovia.common.util.Utils
import com.ixrovia.core.network.Resource
import com.ixrovia.core.network.sources.ApiRemoteDataSource
import com.ixrovia.domain.respository.delete_property.DeletePropertiesRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeletePropertyRepositoryImp  @Inject constructor(val apiRemoteDataSource: ApiRemoteDataSource, private val context: Context) :
    DeletePropertiesRepository {
    override suspend fun deleteProperties(idslist: List<DeleteItem>): Flow<Resource<Boolean>> = flow {
        if (!Utils.isNetworkAvailable(context)) {
            val resource = Resource<Boolean>(
                status = Resource.Status.ERROR,
                data = null,
                message = context.getString(R.string.no_internet_error)
            )
            emit(resource)
            // Returning here keeps the remote call from running while offline.
            return@flow
        }
        val response = apiRemoteDataSource.deleteProperties(idslist)
        // The nullable cast gives null when the data is missing; a payload of any other type would
        // throw.
        val data = response?.data as Delete_itemMutation.Data?

        response?.let {
            // A null response skips this, so collectors see the flow complete with no emission.
            emit(
                Resource(
                    status = it.status,
                    data = data?.delete_item,
                    message = it?.message
                )
            )
        }
    }
}
