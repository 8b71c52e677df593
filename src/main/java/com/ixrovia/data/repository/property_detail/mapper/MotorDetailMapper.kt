/*
 * Converts a MotorQuery.Data result into the app's MotorDetailEntity by copying the nested motor
 * and its owner's fields one by one. The single method, mapToEntity, reads type?.motor, rebuilds
 * the images list and the owner UserID, and wraps the Motor in Data and then MotorDetailEntity. No
 * state is kept, so one injected instance can map any number of results in any order.
 */
package com.ixrovia.data.repository.property_detail.mapper

import com.ixrovia.common.MotorQuery
import com.ixrovia.core.responses.motor_detail.Data
import com.ixrovia.core.responses.motor_detail.Motor
import com.ixrovia.core.responses.motor_detail.MotorDetailEntity
import com.ixrovia.core.responses.property_detail.Image
import com.ixrovia.core.responses.property_detail.UserID

import com.ixrovia.data.repository.Mapper

import javax.inject.Inject

class MotorDetailMapper @Inject constructor() : Mapper<MotorDetailEntity, MotorQuery.Data> {
    /**
     * A null type or a null motor still yields a full MotorDetailEntity. Each safe-call chain ends
     * in null, so the nested objects exist with null fields, except year, kilometers, specs and
     * steering_side, which fall back to an empty string.
     */
    override fun mapToEntity(type: MotorQuery.Data?): MotorDetailEntity {
        return MotorDetailEntity(
            data = Data(
                motor = Motor(
                    categoryID = type?.motor?.category_id,
                    title = type?.motor?.title,
                    images = type?.motor?.images?.map {
                        // Each source element, even a null one, becomes one Image, so the list
                        // keeps the source's size and order. A null element gives an Image with
                        // null id and image, while a missing images list stays null rather than
                        // empty.
                        Image(
                            id = it?.id,
                            image = it?.image
                        )
                    },
                    year = type?.motor?.year ?: "",
                    kilometers = type?.motor?.kilometers ?: "",
                    specs = type?.motor?.specs ?: "",
                    steering_side = type?.motor?.steering_side ?: "",
                    price = type?.motor?.price,
                    id = type?.motor?.id,
                    body_type = type?.motor?.body_type,
                    seating_capacity = type?.motor?.seating_capacity,
                    transimission_type = type?.motor?.transmission_type,
                    fuel_type = type?.motor?.fuel_type,
                    type = type?.motor?.type,
                    emirates = type?.motor?.emirates,
                    desc = type?.motor?.desc,
                    seller = type?.motor?.seller,
                    contact_info = type?.motor?.contact_info,
                    engine_capacity = type?.motor?.engine_capacity,
                    favorite = type?.motor?.is_favorite,
                    userID = UserID(
                        totalListings = type?.motor?.user_id?.total_listings,
                        memberSince = type?.motor?.user_id?.member_since,
                        id = type?.motor?.user_id?.id,
                        image = type?.motor?.user_id?.image,
                        firstName = type?.motor?.user_id?.first_name,
                        lastName = type?.motor?.user_id?.last_name,
                        email = type?.motor?.user_id?.email,
                        phone = type?.motor?.user_id?.phone,
                    )
                )
            )
        )
    }
}
