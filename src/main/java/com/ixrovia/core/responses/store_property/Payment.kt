/*
 * Carries the details of a cart payment, with the amount kept as a String rather than a number.
 */
package com.ixrovia.core.responses.store_property

data class Payment(
    val amount: String,
    val cart_description: String,
    val cart_id: String,
    val country_code: String,
    val currency_code: String
)
