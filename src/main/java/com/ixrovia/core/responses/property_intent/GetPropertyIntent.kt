package com.ixrovia.core.responses.property_intent

/**
 * What the payment sheet needs for a listing fee: the customer, its ephemeral key and the client
 * secret of the payment intent.
 */
data class GetPropertyIntent(
    val customer: String? = null,
    val ephemeralKey: String? = null,
    val paymentIntent: String? = null
)
