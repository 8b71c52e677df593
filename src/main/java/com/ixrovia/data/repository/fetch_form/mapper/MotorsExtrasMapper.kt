/*
 * Converts a motor-extras query result into the AmenitiesEntity shape used for amenities, one
 * Amenity per extra.
 */
package com.ixrovia.data.repository.fetch_form.mapper

import com.ixrovia.common.Motor_extrasQuery
import com.ixrovia.common.models.Amenity
import com.ixrovia.core.responses.amenities.AmenitiesEntity
import com.ixrovia.data.repository.Mapper

import javax.inject.Inject

class MotorsExtrasMapper @Inject constructor() : Mapper<AmenitiesEntity, Motor_extrasQuery.Data> {
    override fun mapToEntity(type: Motor_extrasQuery.Data?): AmenitiesEntity {
        return AmenitiesEntity(
            products = type?.motor_extras?.map {
                Amenity(
                    id = it?.id,
                    title = it?.title
                )
            }
        )

    }
}
