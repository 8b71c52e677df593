/*
 * Holds the details of one motor listing, reusing the Image and UserID types from the
 * property_detail package. Every field has a default, so a Motor can be built with any subset of
 * its values.
 */
package com.ixrovia.core.responses.motor_detail

import com.ixrovia.core.responses.property_detail.Image
import com.ixrovia.core.responses.property_detail.UserID

/**
 * Each field except favorite is read-only and defaults to null. favorite defaults to false and is
 * a var, so it can change after construction, and its current value takes part in equals, hashCode
 * and copy.
 */
data class Motor(
    val body_type : String? = null,
    val contact_info : String? = null,
    val doors : String? = null,
    val emirates : String? = null,
    val engine_capacity : String? = null,
    val exterior_color : String? = null,
    val extras : List<Extra>? = null,
    val fuel_type : String? = null,
    val horsepwer : String? = null,
    val id : Int? = null,
    val images : List<Image>? = null,
    val interior_color : String? = null,
    val kilometers : String? = null,
    val make_model : String? = null,
    val no_of_cylinders : String? = null,
    val price : Double? = null,
    val seating_capacity : String? = null,
    val seller : String? = null,
    val specs : String? = null,
    val steering_side : String? = null,
    val title : String? = null,
    val tour_url : String? = null,
    val transimission_type : String? = null,
    val trim : String? = null,
    val type : String? = null,
    val categoryID : Int? = null,
    val userID : UserID? = null,
    val warranty : String? = null,
    val year : String? = null,
    val desc : String? = null,
    var favorite : Boolean? = false
)
