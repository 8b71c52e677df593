/*
 * Logs a user in through a cold flow. When the device is offline, it emits one error Resource with
 * the no-internet string. Otherwise it passes the email, phone number, password, type and login ID
 * to the remote data source, then emits one Resource pairing the mapped LoginEntity with the
 * source's status and message.
 */
package com.ixrovia.data.repository.auth.login

import android.content.Context
import com.ixrovia.common.R
import com.ixrovia.common.util.Utils
import com.ixrovia.core.network.Resource
import com.ixrovia.core.network.sources.ApiRemoteDataSource
import com.ixrovia.core.responses.login.LoginEntity
import com.ixrovia.data.repository.auth.login.mapper.LoginMapper
import com.ixrovia.domain.respository.auth.login.LoginRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoginRepositoryImp @Inject constructor(
    private val apiRemoteDataSource: ApiRemoteDataSource,
    private val loginMapper: LoginMapper,
    private val context: Context
) : LoginRepository {


    override suspend fun loginUser(
        email: String?,
        phoneNum: String?,
        password: String,
        type: String,
        loginID: String?,
    ): Flow<Resource<LoginEntity>> {
        return flow {

            if (!Utils.isNetworkAvailable(context)) {
                emit(
                    Resource(
                        status = Resource.Status.ERROR, data = null, message = context.getString(
                            R.string.no_internet_error
                        )
                    )
                )
                // Ends the flow right after the offline error, so the login request is never sent.
                return@flow
            } else {
                val data = apiRemoteDataSource.login(
                    email,
                    phoneNum,
                    password,
                    type,
                    loginID
                )


                // Mapping happens before the null check, so the mapper receives null whenever the
                // source returned no response or no data.
                val result = loginMapper.mapToEntity(
                    data?.data
                )
                // A null response skips emission entirely, leaving collectors with an empty flow
                // rather than an error.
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


}
