package com.ixrovia.common.util

/**
 * The user's location for the ad being posted; both are null until a location is known.
 */
data class LatandLong(
    val latitude: Double? = null,
    val longitude: Double? = null,
)
