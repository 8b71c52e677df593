/*
 * Holds a reassignable amenity list named products, which is empty by default.
 */
package com.ixrovia.core.responses.amenities

import com.ixrovia.common.models.Amenity

data class AmenitiesEntity(
    var products: List<Amenity>? = arrayListOf()
)
