/*
 * Converts an amenities query result into an AmenitiesEntity holding one Amenity, with id and
 * title, per returned amenity.
 */
package com.ixrovia.data.repository.fetch_form.mapper

import com.ixrovia.common.AmenitiesQuery
import com.ixrovia.common.models.Amenity
import com.ixrovia.core.responses.amenities.AmenitiesEntity
import com.ixrovia.data.repository.Mapper

import javax.inject.Inject

class AmenitiesMapper @Inject constructor() : Mapper<AmenitiesEntity, AmenitiesQuery.Data> {
    override fun mapToEntity(type: AmenitiesQuery.Data?): AmenitiesEntity {
        return AmenitiesEntity(
            products = type?.amenities?.map {
                Amenity(
                    id = it?.id,
                    title = it?.title
                )
            }
        )
    }

}
