/*
 * Wraps the password update in a cold flow. The flow first checks connectivity, then calls the
 * remote data source and maps its payload through UpdatePasswordMapper. It emits one Resource
 * carrying the source's status and message.
 */
package com.ixrovia.data.repository.auth.forget_password

import android.content.Context
import com.ixrovia.common.R
import com.ixrovia.common.util.Utils
import com.ixrovia.core.network.Resource
import com.ixrovia.core.network.sources.ApiRemoteDataSource
import com.ixrovia.core.responses.forget_password.UpdatePasswordEntity
import com.ixrovia.data.repository.auth.forget_password.mapper.UpdatePasswordMapper
import com.ixrovia.domain.respository.auth.forget_password.ForgetPasswordRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ForgetPasswordRepositoryImpl @Inject constructor(
    private val apiRemoteDataSource: ApiRemoteDataSource,
    private val updatePasswordMapper: UpdatePasswordMapper,
    private val context: Context
) : ForgetPasswordRepository {
    override suspend fun updatePassword(
        password: String,
        token: String,
    ): Flow<Resource<UpdatePasswordEntity>> {

        // The flow is cold, so the connectivity check and the network call run again each time a
        // collector subscribes.
        return flow {
            if (!Utils.isNetworkAvailable(context)) {
                emit(
                    Resource(
                        status = Resource.Status.ERROR, data = null, message = context.getString(
                            R.string.no_internet_error
                        )
                    )
                )
                // Returning here stops the flow after the single error emission, so no request is
                // attempted while offline.
                return@flow
            }
            val data = apiRemoteDataSource.updatePassword(password, token)
            // The mapper runs even when the response is null, and then produces an entity whose
            // fields are all null.
            val result = updatePasswordMapper.mapToEntity(data?.data)

            // When the data source returns null, no Resource is built and the flow completes
            // without emitting anything.
            data?.let {
                Resource(
                    status = it.status,
                    data = result,
                    message = it.message
                )
            }?.let {
                emit(
                    it
                )
            }
        }

    }


}
