/*
 * Pairs a message and status with a Payment that stays null unless one is given.
 */
package com.ixrovia.core.responses.store_property

data class StorePropertyEntity(
    val message: String,
    val status: String,
    val payment: Payment? = null
)
