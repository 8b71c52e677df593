/*
 * Takes each property payment intent and stores what the Stripe PaymentSheet needs on the view
 * model: the intent as UI state, a customer configuration and the client secret.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details

import com.ixrovia.core.responses.property_intent.GetPropertyIntent
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.PropertyPaymentIntentContent
import com.stripe.android.paymentsheet.PaymentSheet
import kotlinx.coroutines.flow.FlowCollector

class PropertyIntentCollector(private val viewModel: AdPostStep1ViewModel) : FlowCollector<GetPropertyIntent> {
    override suspend fun emit(value: GetPropertyIntent) {
        viewModel._paymentIntentData.value = PropertyPaymentIntentContent(value)
        // A null customer or ephemeralKey becomes the text "null" through toString.
        viewModel.customerConfig = PaymentSheet.CustomerConfiguration(
            value.customer.toString(),
            value.ephemeralKey.toString()
        )
        viewModel.paymentIntentClientSecret = value.paymentIntent
    }
}
