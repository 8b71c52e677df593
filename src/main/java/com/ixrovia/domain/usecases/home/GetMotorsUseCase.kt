/*
 * Loads motors by delegating to the home repository's getMotors and returning its flow unchanged.
 */
package com.ixrovia.domain.usecases.home

import com.ixrovia.common.models.motors.MotorsEntity
import com.ixrovia.core.network.Resource
import com.ixrovia.domain.respository.home.HomeRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetMotorsUseCase @Inject constructor(
    private val homeRepository: HomeRepository
) {
    /**
     * Calling it with no argument sends null to the repository rather than leaving the id out.
     */
    suspend operator fun invoke(userID: Int? = null): Flow<Resource<MotorsEntity>> {
        return homeRepository.getMotors(userID)
    }
}
