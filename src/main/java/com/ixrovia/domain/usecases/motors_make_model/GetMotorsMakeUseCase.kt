/*
 * Lists motor makes through GetMotorsModelRepository.getMotorMakes. It shares its repository with
 * the model use case beside it, which takes a make id, and returns the flow untouched.
 */
package com.ixrovia.domain.usecases.motors_make_model

import com.ixrovia.core.network.Resource
import com.ixrovia.core.responses.motot_make.MotorMakeEntity
import com.ixrovia.domain.respository.motor_make_model.GetMotorsModelRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetMotorsMakeUseCase @Inject constructor(
    private val getMotorsModelRepository: GetMotorsModelRepository
) {
    suspend operator fun invoke(): Flow<Resource<MotorMakeEntity>> {
        return getMotorsModelRepository.getMotorMakes()
    }
}
