/*
 * Loads one motor's details through the property-detail repository rather than a motor-specific
 * one.
 */
package com.ixrovia.domain.usecases.motor_detail

import com.ixrovia.core.network.Resource
import com.ixrovia.core.responses.motor_detail.MotorDetailEntity
import com.ixrovia.domain.respository.property_detail.PropertyDetailRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetMotorDetailUseCase @Inject constructor(
    private val propertyDetailRepository: PropertyDetailRepository
) {
    /**
     * The propertyID argument is passed straight into getMotorDetail, so callers supply the
     * motor's id here. It is not checked in this method.
     */
    suspend operator fun invoke(propertyID: Int): Flow<Resource<MotorDetailEntity>> {
        return propertyDetailRepository.getMotorDetail(propertyID)
    }
}
