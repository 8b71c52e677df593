/*
 * Stores a property ad through the view model's store-property use case and publishes loading,
 * content or error states via the view model. The caller's JSON args gain country_id in place, so
 * reusing that object carries the key into later calls.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details

import com.ixrovia.core.network.Resource
import com.ixrovia.core.util.Constants
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.LoadingPropertyState
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.PropertyContent
import org.json.JSONObject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Action: Store property data
 */
internal class OnStorePropertyAction(
    private val args: JSONObject,
    private val viewModel: AdPostStep1ViewModel
) {
    suspend fun execute() {
        // Add country_id to parameters
        args.put("country_id", viewModel.appPreferences.getPrefString(Constants.USER_LOCATION))

        // Shown until a successful value replaces it; ERROR entities and thrown exceptions are
        // passed to onErrorState.
        viewModel._storePropertyData.value = LoadingPropertyState(true)
        try {
            viewModel.storePropertyUseCase.invoke(args).collect { entity ->
                when (entity.status) {
                    Resource.Status.SUCCESS -> {
                        // If SUCCESS carries null data, nothing is published and loading remains.
                        entity.data?.let {
                            viewModel._storePropertyData.value = PropertyContent(it)
                        }
                    }
                    Resource.Status.ERROR -> viewModel.onErrorState(entity.message.toString())
                    else -> {}
                }
            }
        } catch (e: Exception) {
            // Cancellation must propagate to stop the coroutine rather than surface as an error
            // message.
            if (e is CancellationException) throw e
            e.printStackTrace()
            viewModel.onErrorState(e.message.toString())
        }
    }
}
