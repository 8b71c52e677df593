/*
 * Converts one page of a favourites query into a PropertiesEntity. Each favourite becomes a
 * Property, with defaults in place of nulls, and the paging fields are converted to Int.
 */
package com.ixrovia.data.repository.favorite.mapper

import com.ixrovia.common.FavouritesQuery
import com.ixrovia.common.models.properties.Image
import com.ixrovia.common.models.properties.PropertiesEntity
import com.ixrovia.common.models.properties.Property
import com.ixrovia.data.repository.Mapper
import javax.inject.Inject

class FavoritesMapper @Inject constructor() :
    Mapper<PropertiesEntity, FavouritesQuery.Data> {

    override fun mapToEntity(type: FavouritesQuery.Data?): PropertiesEntity {
        var propertiesResponse: PropertiesEntity
        val Favorite: FavouritesQuery.Favourites? = type?.favourites
        // properties stays null when favourites or its data is null. Missing paging values fall
        // back to page 1, 20 per page and a total of 0.
        propertiesResponse = PropertiesEntity(
            properties = Favorite?.data?.map {
                // A null entry still becomes a Property with id 0 and empty strings, but its title
                // becomes the text "null" because toString() is called on a nullable value.
                // favorite is always true here, since every row comes from the favourites list.
                Property(
                    id = it?.id ?: 0,
                    title = it?.title.toString(),
                    price = it?.price,
                    size = it?.size ?: "",
                    neighbourhood = it?.location ?: "",
                    bedrooms = it?.bedrooms ?: "",
                    bathrooms = it?.bathrooms ?: "",
                    images = it?.image?.let {
                        // Only the picture is known, so id stays empty. A missing image gives
                        // null images, not an empty list.
                        listOf(
                            Image(
                                id = "",
                                image = it
                            )
                        )
                    },
                    type = it?.type ?: "",
                    favorite = true,
                    carKiloMeter = it?.car_kilometers ?: "",
                    carSpecs = it?.car_specs ?: "",
                    carSteering = it?.car_steering ?: "",
                    carYear = it?.car_year ?: ""
                )
            },
            current_page = Favorite?.current_page?.toInt() ?: 1,
            per_page = Favorite?.per_page?.toInt() ?: 20,
            total = type?.favourites?.total?.toInt() ?: 0,
        )
        return propertiesResponse
    }

}
