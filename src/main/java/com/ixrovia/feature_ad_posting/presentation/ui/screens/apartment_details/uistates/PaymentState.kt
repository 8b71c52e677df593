package com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates

/**
 * The PayTabs payment of the ad's fee: not started, confirmed by the server, or failed.
 */
sealed class PaymentState

object NOTSTARTED : PaymentState()

object COMPLETED : PaymentState()

/**
 * The payment was not made; throwable is the text to show. Not a data class: each failure is a new
 * value, so a second one with the same text shows its dialog too.
 */
class ERRORPAYMENT(val throwable: String) : PaymentState()
