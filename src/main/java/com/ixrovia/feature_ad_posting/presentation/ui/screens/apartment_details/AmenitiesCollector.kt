package com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details

import com.ixrovia.core.network.Resource
import com.ixrovia.core.responses.amenities.AmenitiesEntity
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.ContentAmenities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Statuses other than SUCCESS and ERROR are ignored, so a loading emission changes nothing.
 */
class AmenitiesCollector(private val viewModel: AdPostStep1ViewModel) : FlowCollector<Resource<AmenitiesEntity>> {
    override suspend fun emit(resource: Resource<AmenitiesEntity>) {
        when(resource.status){
            Resource.Status.SUCCESS -> {
                val data = resource.data
                if(data != null){
                    // Cached on the view model first, so the posted state and viewModel.amenities
                    // hold the same list; a null payload updates neither. A reload (back from the
                    // next step) keeps the amenities chosen before.
                    viewModel.amenities = data.products?.map { new -> new.copy(isSelected = viewModel.amenities.orEmpty().any { it.id == new.id && it.isSelected }) }
                    withContext(Dispatchers.Main){
                        viewModel.	_amenitiesData.value = ContentAmenities(viewModel.amenities)
                    }

                }
            }
            Resource.Status.ERROR -> {
                withContext(Dispatchers.Main){
                    viewModel.onErrorState(resource.message.toString())
                }
            }
            else -> {}
        }
    }
}
