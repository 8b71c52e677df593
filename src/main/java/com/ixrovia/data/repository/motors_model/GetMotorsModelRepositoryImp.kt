/*
 * Serves motor makes, and the models of a chosen make, as cold flows of Resource values. Each flow
 * first checks connectivity and, if offline, emits one ERROR carrying a localized message.
 * Otherwise it calls the remote source, runs the matching mapper over the payload and emits the
 * mapped entity with the response's own status and message. Nothing runs until a flow is
 * collected, and each collection repeats the request.
 */
package com.ixrovia.data.repository.motors_model

import android.content.Context
import com.ixrovia.common.R
import com.ixrovia.common.util.Utils
import com.ixrovia.core.network.Resource
import com.ixrovia.core.network.sources.ApiRemoteDataSource
import com.ixrovia.core.responses.motor_model.MotorModelEntity
import com.ixrovia.core.responses.motot_make.MotorMakeEntity
import com.ixrovia.data.repository.motors_model.mapper.GetMotorMakesMapper
import com.ixrovia.data.repository.motors_model.mapper.GetMotorModelsMapper
import com.ixrovia.domain.respository.motor_make_model.GetMotorsModelRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetMotorsModelRepositoryImp @Inject constructor(val apiRemoteDataSource: ApiRemoteDataSource,
                                                      val getMotorMakesMapper: GetMotorMakesMapper,
                                                      val getMotorModelsMapper: GetMotorModelsMapper,
                                                      private val context: Context
                                                      ): GetMotorsModelRepository{
    override suspend fun getMotorMakes(): Flow<Resource<MotorMakeEntity>>  = flow {
        if (!Utils.isNetworkAvailable(context)) {
            emit(Resource(Resource.Status.ERROR, null, context.getString(R.string.no_internet_error)))
            // Ends the flow here so no request is made after the offline error.
            return@flow
        }

        val dataResponse = apiRemoteDataSource.getMotorMakes()
        // The mapper runs even for a null response, giving an entity whose list is null.
        val mappedData = getMotorMakesMapper.mapToEntity(dataResponse?.data)

        // A null response emits nothing, so collectors see the flow complete without any value.
        if (dataResponse != null) {
            emit(Resource(dataResponse.status, mappedData, dataResponse.message))
        }
    }

    override suspend fun getMotorModels(makeId: Int): Flow<Resource<MotorModelEntity>> = flow {
        if (!Utils.isNetworkAvailable(context)) {
            emit(Resource(Resource.Status.ERROR, null, context.getString(R.string.no_internet_error)))
            return@flow
        }

        val dataResponse = apiRemoteDataSource.getMotorModels(makeId)
        val mappedData = getMotorModelsMapper.mapToEntity(dataResponse?.data)

        if (dataResponse != null) {
            emit(Resource(dataResponse.status, mappedData, dataResponse.message))
        }
    }



}
