// Stand-in for the PayTabs card-payment SDK, which is not served here and whose payment service cannot be
// reached. Billing: a payment is never taken here, so every payment answers unpaid (cancelled); only a test
// may make it answer paid, through PayTabs.answerPaid. The merchant's profile and keys are still required.
package com.paytabs.payment

import android.app.Activity
import java.util.UUID

/** The merchant's PayTabs profile and keys, and the cart to pay. */
class PaymentConfiguration(
    val profileId: String,
    val serverKey: String,
    val clientKey: String,
    val amount: Double,
    val currencyCode: String,
    val cartDescription: String,
    val cartId: String,
    val merchantCountryCode: String,
)

/** How a card payment ended: paid, with the transaction's reference, or not paid, with the reason. */
class PaymentResult(val paid: Boolean, val message: String, val transactionReference: String? = null)

fun interface PaymentCallback {
    fun onPaymentResult(result: PaymentResult)
}

object PayTabs {
    /** Whether the next payments answer paid. False: no payment is taken here; tests may set it. */
    @Volatile
    @JvmStatic
    var answerPaid: Boolean = false

    /** Takes the card payment of [configuration] over [activity]; the result goes to [callback]. */
    fun startCardPayment(activity: Activity, configuration: PaymentConfiguration, callback: PaymentCallback) {
        val result = with(configuration) {
            when {
                listOf(profileId, serverKey, clientKey).any { it.isBlank() } ->
                    PaymentResult(false, "The merchant's PayTabs profile and keys are missing")
                amount.isNaN() || amount <= 0.0 -> PaymentResult(false, "Invalid amount for cart $cartId")
                currencyCode.isBlank() -> PaymentResult(false, "No currency for cart $cartId")
                answerPaid -> PaymentResult(true, "Paid $amount $currencyCode for cart $cartId", "TST${UUID.randomUUID()}")
                else -> PaymentResult(false, "The payment was cancelled")
            }
        }
        callback.onPaymentResult(result)
    }
}
