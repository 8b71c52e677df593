package com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates

import com.ixrovia.core.responses.property_intent.GetPropertyIntent

/**
 * The Stripe payment intent of the ad's fee.
 */
data class PropertyPaymentIntentContent(val value: GetPropertyIntent)
