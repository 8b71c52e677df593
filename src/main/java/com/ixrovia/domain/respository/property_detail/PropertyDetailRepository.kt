/*
 * Detail lookups for two kinds of item: getPropertyDetail and getMotorDetail each take a single
 * Int id and emit their own detail entity wrapped in Resource.
 */
package com.ixrovia.domain.respository.property_detail

import com.ixrovia.core.network.Resource
import com.ixrovia.core.responses.motor_detail.MotorDetailEntity
import com.ixrovia.core.responses.property_detail.PropertyDetailEntity
import kotlinx.coroutines.flow.Flow

interface PropertyDetailRepository {
    suspend fun getPropertyDetail(propertyID: Int): Flow<Resource<PropertyDetailEntity>>
    suspend fun getMotorDetail(motorID: Int): Flow<Resource<MotorDetailEntity>>

}
