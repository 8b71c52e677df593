/*
 * Maps one page of the MotorsQuery result into a MotorsEntity. Each listing becomes a Motors with
 * its images as Image values, and the page's paging numbers are copied onto the entity.
 */
package com.ixrovia.data.repository.home.mapper

import com.ixrovia.common.MotorsQuery
import com.ixrovia.common.models.motors.Motors
import com.ixrovia.common.models.motors.MotorsEntity
import com.ixrovia.common.models.properties.Image
import com.ixrovia.data.repository.Mapper

import java.util.Locale

import javax.inject.Inject

class MotorsMapper @Inject constructor() : Mapper<MotorsEntity, MotorsQuery.Data> {

    override fun mapToEntity(type: MotorsQuery.Data?): MotorsEntity {
        // Missing paging values fall back to page 1, 20 per page and a total of 0. A null data
        // list leaves the entity's list null.
        return MotorsEntity(
            type?.motors?.data?.map {
                // Price is formatted with Locale.US to two decimals, so 1234.5 becomes "1234.50"
                // with a dot on any device locale, while a null price becomes "null". Missing ids
                // default to 0 and missing image fields to empty strings. Each item also repeats
                // the page-wide total.
                Motors(
                    id = it?.id ?: 0,
                    title = it?.title.toString(),
                    price = String.format(Locale.US, "%.2f", it?.price),
                    images = it?.images?.map { image ->
                        Image(
                            image?.id ?: "",
                            image?.image ?: ""
                        )
                    },
                    emirates = it?.emirates,
                    type = it?.type,
                    favorite = it?.is_favorite,
                    categoryID = it?.category_id.toString(),
                    year = it?.year.toString(),
                    kiloMeters = it?.kilometers ?: "",
                    specs = it?.specs ?: "",
                    steeringSide = it?.steering_side ?: "",
                    total = type?.motors?.total.takeIf { t -> t != null }?.toInt() ?: 0,
                )
            },
            current_page = type?.motors?.current_page.takeIf { t -> t != null }?.toInt() ?: 1,
            per_page = type?.motors?.per_page.takeIf { t -> t != null }?.toInt() ?: 20,
            total = type?.motors?.total.takeIf { t -> t != null }?.toInt() ?: 0
        )
    }

}
