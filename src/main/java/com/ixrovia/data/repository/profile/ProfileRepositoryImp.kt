/*
 * Exposes the remote profile calls as cold flows that each emit at most one Resource when
 * collected. Each flow checks connectivity first and, when offline, emits an ERROR with the
 * localized no-internet message; otherwise it forwards the remote result's status and message.
 * User data goes through UserMapper before it is emitted.
 */
package com.ixrovia.data.repository.profile

import android.content.Context
import com.ixrovia.common.R
import com.ixrovia.common.util.Utils
import com.ixrovia.core.network.Resource
import com.ixrovia.core.network.sources.ApiRemoteDataSource
import com.ixrovia.core.responses.login.User
import com.ixrovia.data.repository.profile.mapper.UserMapper
import com.ixrovia.domain.respository.profile.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProfileRepositoryImp  @Inject constructor (  val apiRemoteDataSource: ApiRemoteDataSource,
                                                   val userMapper: UserMapper, private val context: Context
) : ProfileRepository {
    override suspend fun deleteUser(): Flow<Resource<String>> {
        return flow {
            if (!Utils.isNetworkAvailable(context)) {
                emit(
                    Resource(
                        Resource.Status.ERROR,
                        null,
                        context.getString(R.string.no_internet_error)
                    )
                )
                // This returns from the flow lambda only, so the API call is skipped and the flow
                // completes after the single error.
                return@flow
            }
            // Only the nested delete status string is forwarded as data; a null response emits
            // nothing, so collectors see an empty flow.
            apiRemoteDataSource.deleteUser()?.let {
                emit(
                    Resource(
                        it.status,
                        it.data?.deleteUser?.status,
                        it.message
                    )
                )
            }
        }
    }

    override suspend fun getUserInfo(userID: Int): Flow<Resource<User>> {
        return flow {
            if (!Utils.isNetworkAvailable(context)) {
                emit(
                    Resource(
                        Resource.Status.ERROR,
                        null,
                        context.getString(R.string.no_internet_error)
                    )
                )
                return@flow
            }
            apiRemoteDataSource.getUserInfo(userID).also {
                // Mapping runs before the null check, so a null response or null data still yields
                // a User whose fields are all null.
                val user = userMapper.mapToEntity(it?.data)
                it?.let { it1 ->
                    Resource(
                        it.status,
                        user,
                        it.message
                    )
                }?.let { it2 -> emit(it2) }

            }
        }
    }
}
