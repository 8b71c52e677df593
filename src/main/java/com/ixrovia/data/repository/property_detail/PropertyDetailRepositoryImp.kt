/*
 * Fetches a single property ad or a single motor ad by its id through the remote data source. Each
 * method returns a flow that emits one item. When the network check fails, that item is the
 * no-internet error and the server is not called. Otherwise it is the response's status and
 * message, with its data mapped to the matching detail entity. Each mapper runs even when the data
 * is null, so error responses still carry an entity.
 */
package com.ixrovia.data.repository.property_detail

import android.content.Context
import com.ixrovia.common.R
import com.ixrovia.common.util.Utils
import com.ixrovia.core.network.Resource
import com.ixrovia.core.network.sources.ApiRemoteDataSource
import com.ixrovia.core.responses.motor_detail.MotorDetailEntity
import com.ixrovia.core.responses.property_detail.PropertyDetailEntity
import com.ixrovia.data.repository.property_detail.mapper.MotorDetailMapper
import com.ixrovia.data.repository.property_detail.mapper.PropertyDetailMapper
import com.ixrovia.domain.respository.property_detail.PropertyDetailRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PropertyDetailRepositoryImp @Inject constructor(
    private val apiRemoteDataSource: ApiRemoteDataSource,
    private val propertyDetailMapper: PropertyDetailMapper,
    private val motorDetailMapper: MotorDetailMapper,
    private val context: Context,
) : PropertyDetailRepository {

    override suspend fun getPropertyDetail(propertyID: Int): Flow<Resource<PropertyDetailEntity>> = flow {
        if (!Utils.isNetworkAvailable(context)) {
            emit(Resource(Resource.Status.ERROR, null, context.getString(R.string.no_internet_error)))
            return@flow
        }
        // The id goes to the data source unchanged, with no range check made here.
        val response = apiRemoteDataSource.getPropertyDetail(propertyID)
        emit(Resource(response.status, propertyDetailMapper.mapToEntity(response.data), response.message))
    }

    override suspend fun getMotorDetail(motorID: Int): Flow<Resource<MotorDetailEntity>> = flow {
        if (!Utils.isNetworkAvailable(context)) {
            emit(Resource(Resource.Status.ERROR, null, context.getString(R.string.no_internet_error)))
            return@flow
        }
        // As for properties, the motor id is passed unchanged. The detail mapper then shapes
        // whatever data comes back, null included.
        val response = apiRemoteDataSource.getMotorDetail(motorID)
        emit(Resource(response.status, motorDetailMapper.mapToEntity(response.data), response.message))
    }
}
