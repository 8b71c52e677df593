package com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates

/**
 * What the Stripe payment sheet answered; Idle until it has answered.
 */
sealed class StripeStatus

object Idle : StripeStatus()

object SuccessStripe : StripeStatus()

object Cancelled : StripeStatus()

/** The sheet failed; throwable is the text of its error. */
data class Failure(val throwable: String) : StripeStatus()
