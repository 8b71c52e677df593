// Stand-in for Stripe PaymentSheet (com.stripe.android.paymentsheet), whose libraries are not all served here
// and whose payment service cannot be reached. Only the members the app calls. Billing: presenting the sheet
// takes no payment and answers Canceled; only a test may make it answer otherwise, through PaymentSheet.answer.
package com.stripe.android.paymentsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** A payment sheet that reports its result to [callback]. */
class PaymentSheet(private val callback: PaymentSheetResultCallback) {

    /** The Stripe customer the sheet pays for, and its ephemeral key. */
    class CustomerConfiguration(val id: String, val ephemeralKeySecret: String)

    /** How the sheet shows itself. */
    class Configuration(
        val merchantDisplayName: String,
        val customer: CustomerConfiguration?,
        val allowsDelayedPaymentMethods: Boolean,
    )

    /** Shows the sheet for the payment intent whose client secret is given; the answer goes to the callback. */
    fun presentWithPaymentIntent(paymentIntentClientSecret: String, configuration: Configuration) {
        callback.onPaymentSheetResult(
            if (paymentIntentClientSecret.isBlank()) PaymentSheetResult.Failed(IllegalArgumentException("No payment intent"))
            else answer
        )
    }

    companion object {
        /** What the next sheet answers. Canceled (no payment is taken here); tests may set another answer. */
        @Volatile
        @JvmStatic
        var answer: PaymentSheetResult = PaymentSheetResult.Canceled
    }
}

/** The sheet of this composition, reporting to [paymentResultCallback]. */
@Composable
fun rememberPaymentSheet(paymentResultCallback: PaymentSheetResultCallback): PaymentSheet =
    remember(paymentResultCallback) { PaymentSheet(paymentResultCallback) }

fun interface PaymentSheetResultCallback {
    fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult)
}

/** How a payment sheet ended. */
sealed class PaymentSheetResult {
    object Completed : PaymentSheetResult()
    object Canceled : PaymentSheetResult()
    class Failed(val error: Throwable) : PaymentSheetResult()
}
