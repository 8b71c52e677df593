/*
 * Loads the motor models for one make by passing makeId to
 * GetMotorsModelRepository.getMotorModels.
 */
package com.ixrovia.domain.usecases.motors_make_model

import com.ixrovia.core.network.Resource
import com.ixrovia.core.responses.motor_model.MotorModelEntity
import com.ixrovia.domain.respository.motor_make_model.GetMotorsModelRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetMotorsModelUseCase @Inject constructor(
    private val getMotorsModelRepository: GetMotorsModelRepository
) {
    /**
     * makeId is a required, non-null Int that is forwarded without checks, so the repository alone
     * decides what an unknown id returns.
     */
    suspend operator fun invoke(makeId: Int): Flow<Resource<MotorModelEntity>> {
        return getMotorsModelRepository.getMotorModels(makeId)
    }
}
