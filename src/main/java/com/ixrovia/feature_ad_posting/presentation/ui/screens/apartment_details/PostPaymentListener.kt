/*
 * Handles the reply of the string request it is given to. Any response sets the view model's
 * payment state to COMPLETED, while an error is only logged and leaves that state as it was.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details

import android.util.Log
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.StringRequestListener
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.COMPLETED

class PostPaymentListener(private val viewModel: AdPostStep1ViewModel) : StringRequestListener {
    override fun onResponse(response: String) {
        Log.e(
            "*******",
            "success: $response"
        )
        viewModel._paymentState.value = COMPLETED
    }
    override fun onError(error: ANError) {
        Log.e(
            "*******",
            "error: $error"
        )
    }

}
