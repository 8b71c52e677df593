/*
 * Sends a user's profile edits to the backend and maps the reply to the app's User. The flow emits
 * one item. When no network is present it is the no-internet error, and the server is not called.
 * Otherwise it is the update response's status and message, with its data run through
 * UpdateUserMapper, which builds a User even when the data is null.
 */
package com.ixrovia.data.repository.edit_profile

import android.content.Context
import com.ixrovia.common.R
import com.ixrovia.common.util.Utils
import com.ixrovia.core.network.Resource
import com.ixrovia.core.network.sources.ApiRemoteDataSource
import com.ixrovia.core.responses.login.User
import com.ixrovia.data.repository.edit_profile.mapper.UpdateUserMapper
import com.ixrovia.domain.respository.profile.EditProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class EditProfileRepositoryImp @Inject constructor(
    private val apiRemoteDataSource: ApiRemoteDataSource,
    private val updateUserMapper: UpdateUserMapper,
    private val context: Context,
) : EditProfileRepository {

    /** Saves the edited fields in [args] for [userID]; one item with the updated user. */
    override suspend fun updateUser(args: JSONObject, userID: Int): Flow<Resource<User>> = flow {
        if (!Utils.isNetworkAvailable(context)) {
            emit(Resource(Resource.Status.ERROR, null, context.getString(R.string.no_internet_error)))
            return@flow
        }
        // args goes to the data source unchanged, so the caller decides which fields are updated.
        val response = apiRemoteDataSource.updateUser(args, userID)
        emit(Resource(response.status, updateUserMapper.mapToEntity(response.data), response.message))
    }
}
