/*
 * Make and model lookups: getMotorMakes needs no input, and getMotorModels takes a makeId, with
 * both results wrapped in Resource.
 */
package com.ixrovia.domain.respository.motor_make_model

import com.ixrovia.core.network.Resource
import com.ixrovia.core.responses.motor_model.MotorModelEntity
import com.ixrovia.core.responses.motot_make.MotorMakeEntity
import kotlinx.coroutines.flow.Flow

interface GetMotorsModelRepository {
    suspend fun getMotorMakes(): Flow<Resource<MotorMakeEntity>>
    suspend fun getMotorModels(makeId: Int): Flow<Resource<MotorModelEntity>>
}
