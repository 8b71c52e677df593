/*
 * Maps one page of the PropertiesQuery result into a PropertiesEntity. Each listing becomes a
 * Property with its images as Image values, and the page's paging numbers are carried alongside.
 */
package com.ixrovia.data.repository.home.mapper

import com.ixrovia.common.PropertiesQuery
import com.ixrovia.common.models.properties.Image
import com.ixrovia.common.models.properties.PropertiesEntity
import com.ixrovia.common.models.properties.Property
import com.ixrovia.data.repository.Mapper

import java.util.Locale

import javax.inject.Inject

class PropertiesMapper @Inject constructor() : Mapper<PropertiesEntity, PropertiesQuery.Data> {

    override fun mapToEntity(type: PropertiesQuery.Data?): PropertiesEntity {
        // When current_page, per_page or total are absent, the entity uses 1, 20 and 0. When the
        // data list is null, the list stays null rather than empty.
        return PropertiesEntity(
            type?.properties?.data?.map {
                // With Locale.US and "%.2f", a price of 950 becomes "950.00" whatever the device
                // locale. title, neighbourhood and categoryID use toString, so missing values turn
                // into "null", while bedrooms, bathrooms and size keep null. Every item repeats
                // the page total.
                Property(
                    id = it?.id ?: 0,
                    title = it?.title.toString(),
                    neighbourhood = it?.neighbourhood.toString(),
                    price = String.format(Locale.US, "%.2f", it?.price),
                    images = it?.images?.map { image ->
                        Image(
                            image?.id ?: "",
                            image?.image ?: ""
                        )
                    },
                    bedrooms = it?.bedrooms,
                    bathrooms = it?.bathrooms,
                    size = it?.size,
                    favorite = it?.is_favorite,
                    type = it?.type,
                    categoryID = it?.category_id.toString(),
                    total = type?.properties?.total.takeIf { t -> t != null }?.toInt() ?: 0

                )
            },
            current_page = type?.properties?.current_page.takeIf { t -> t != null }?.toInt() ?: 1,
            per_page = type?.properties?.per_page.takeIf { t -> t != null }?.toInt() ?: 20,
            total = type?.properties?.total.takeIf { t -> t != null }?.toInt() ?: 0
        )
    }

}
