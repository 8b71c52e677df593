package com.ixrovia.data.repository.favorite.mapper

import com.ixrovia.common.FavouritesQuery
import com.ixrovia.common.models.properties.Image
import com.ixrovia.common.models.properties.PropertiesEntity
import com.ixrovia.common.models.properties.Property
import com.ixrovia.data.repository.Mapper
import javax.inject.Inject

class FavoritesMapper @Inject constructor() :
    Mapper<PropertiesEntity, FavouritesQuery.Data> {

    /**
     * Null input gives null properties, page 1, per_page 20 and total 0.
     */
    override fun mapToEntity(type: FavouritesQuery.Data?): PropertiesEntity {
        var propertiesResponse: PropertiesEntity
        val Favorite: FavouritesQuery.Favourites? = type?.favourites
        propertiesResponse = PropertiesEntity(
            properties = Favorite?.data?.map {
                // A null list entry still becomes a Property, with id 0 and empty strings for the
                // text fields.
                Property(
                    id = it?.id ?: 0,
                    title_en = it?.title.toString(),
                    price = it?.price,
                    size = it?.size ?: "",
                    address_en = it?.location ?: "",
                    bedroom = it?.bedrooms ?: "",
                    bathroom = it?.bathrooms ?: "",
                    images = it?.image?.let {
                        // Only a thumbnail is known, so url stays empty. A missing image gives
                        // null images, not an empty list.
                        listOf(
                            Image(
                                url = "",
                                thumb = it
                            )
                        )
                    },
                    brand = it?.type ?: "",
                    car_kilometers = it?.car_kilometers ?: "",
                    car_specs = it?.car_specs ?: "",
                    car_steering = it?.car_steering ?: "",
                    car_year = it?.car_year ?: ""
                )
            },
            current_page = Favorite?.current_page?.toInt() ?: 1,
            per_page = Favorite?.per_page?.toInt() ?: 20,
            total = type?.favourites?.total?.toInt() ?: 0,
        )
        return propertiesResponse
    }

}
