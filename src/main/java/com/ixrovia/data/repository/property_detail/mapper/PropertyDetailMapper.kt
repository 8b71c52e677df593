/*
 * Converts a nullable PropertyQuery.Data result into a PropertyDetailEntity by copying the
 * property's scalar fields, its amenity, image and social media lists, and the owner's UserID. The
 * single method, mapToEntity, builds Property from type?.property and wraps it in Data and then
 * PropertyDetailEntity. Names change on the way, such as is_favorite to favorite and category_id
 * to categoryID. No state is kept between calls, so one injected instance serves every mapping.
 */
package com.ixrovia.data.repository.property_detail.mapper

import com.ixrovia.common.PropertyQuery
import com.ixrovia.core.responses.property_detail.Amenity
import com.ixrovia.core.responses.property_detail.Data
import com.ixrovia.core.responses.property_detail.Image
import com.ixrovia.core.responses.property_detail.Property
import com.ixrovia.core.responses.property_detail.PropertyDetailEntity
import com.ixrovia.core.responses.property_detail.Socialmedia
import com.ixrovia.core.responses.property_detail.UserID
import com.ixrovia.data.repository.Mapper

import javax.inject.Inject

class PropertyDetailMapper @Inject constructor() :
    Mapper<PropertyDetailEntity, PropertyQuery.Data?> {
    /**
     * No field gets a default here: with a null type or property, every scalar and list is null,
     * yet Data, Property and UserID are still built, so callers always receive a non-null
     * PropertyDetailEntity whose inner objects need no null check themselves.
     */
    override fun mapToEntity(type: PropertyQuery.Data?): PropertyDetailEntity {
        return PropertyDetailEntity(
            data = Data(
                property = Property(
                    amenities = type?.property?.amenities?.map {
                        // The amenities, images and socialmedia mappings share one rule: every
                        // source element maps to exactly one target object. A null element gives
                        // an object with null fields, and an absent list stays null instead of
                        // becoming empty.
                        Amenity(
                            id = it?.id,
                            title = it?.title
                        )
                    },
                    bathrooms = type?.property?.bathrooms,
                    bedrooms = type?.property?.bedrooms,
                    categoryID = type?.property?.category_id,
                    contactNumber = type?.property?.contact_number,
                    description = type?.property?.description,
                    id = type?.property?.id,
                    images = type?.property?.images?.map {
                        Image(
                            id = it?.id,
                            image = it?.image
                        )
                    },
                    location = type?.property?.location,
                    neighbourhood = type?.property?.neighbourhood,
                    price = type?.property?.price,
                    size = type?.property?.size,
                    socialmedia = type?.property?.socialmedia?.map {
                        // Each social media entry keeps its id, type and value exactly as read,
                        // with no filtering, so null or duplicate entries still appear in the
                        // result.
                        Socialmedia(
                            id = it?.id,
                            type = it?.type,
                            value = it?.value
                        )
                    },
                    title = type?.property?.title,
                    type = type?.property?.type,
                    favorite = type?.property?.is_favorite,
                    userID = UserID(
                        totalListings = type?.property?.user_id?.total_listings,
                        memberSince = type?.property?.user_id?.member_since,
                        id = type?.property?.user_id?.id,
                        image = type?.property?.user_id?.image,
                        firstName = type?.property?.user_id?.first_name,
                        lastName = type?.property?.user_id?.last_name,
                        email = type?.property?.user_id?.email,
                        phone = type?.property?.user_id?.phone,
                    )
                )
            )
        )
    }
}
