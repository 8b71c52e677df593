/*
 * Loads motor extras into the same amenities list and amenities UI state that AmenitiesCollector
 * writes, since both take an AmenitiesEntity. A success posts the rebuilt list on Main, and an
 * error goes to onErrorState on Main.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details

import com.ixrovia.core.network.Resource
import com.ixrovia.core.responses.amenities.AmenitiesEntity
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.ContentAmenities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class MotorsExtrasCollector(private val viewModel: AdPostStep1ViewModel) : FlowCollector<Resource<AmenitiesEntity>> {
    override suspend fun emit(resource: Resource<AmenitiesEntity>) {
        when(resource.status){
            Resource.Status.SUCCESS -> {
                val data = resource.data
                if(data != null){
                    // Set before the main-thread post, which reads it back; a null payload changes
                    // neither. A reload keeps the extras chosen before.
                    viewModel.amenities = data.products?.map { new -> new.copy(isSelected = viewModel.amenities.orEmpty().any { it.id == new.id && it.isSelected }) }
                    // Example: an earlier list with id 3 selected and id 5 not, reloaded as 3, 5
                    // and 7, yields only 3 selected. A null products gives a null list, which is
                    // still posted as ContentAmenities(null).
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
