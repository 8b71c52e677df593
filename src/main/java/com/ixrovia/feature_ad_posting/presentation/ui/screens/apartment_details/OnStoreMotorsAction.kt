/*
 * Stores a motor-vehicle ad through the view model's store-motors use case. It reports progress in
 * the view model's shared property-store state, which the property action also writes. Execute
 * adds country_id to the caller's JSON args in place, then sets loading before it collects the
 * results.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details

import com.ixrovia.core.network.Resource
import com.ixrovia.core.util.Constants
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.LoadingPropertyState
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.PropertyContent
import org.json.JSONObject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Action: Store motor vehicle data
 */
internal class OnStoreMotorsAction(
    private val args: JSONObject,
    private val viewModel: AdPostStep1ViewModel
) {
    suspend fun execute() {
        // Add country_id to parameters
        args.put("country_id", viewModel.appPreferences.getPrefString(Constants.USER_LOCATION))

        // Loading stays until a success value replaces it; ERROR entities and thrown exceptions go
        // to onErrorState instead.
        viewModel._storePropertyData.value = LoadingPropertyState(true)
        try {
            viewModel.storeMotorsUseCase.invoke(args).collect { entity ->
                when (entity.status) {
                    Resource.Status.SUCCESS -> {
                        // A SUCCESS entity with null data publishes nothing, so the loading state
                        // remains.
                        entity.data?.let {
                            viewModel._storePropertyData.value = PropertyContent(it)
                        }
                    }
                    Resource.Status.ERROR -> viewModel.onErrorState(entity.message.toString())
                    else -> {}
                }
            }
        } catch (e: Exception) {
            // Rethrown so that coroutine cancellation is not reported to the user as an error.
            if (e is CancellationException) throw e
            e.printStackTrace()
            viewModel.onErrorState(e.message.toString())
        }
    }
}
