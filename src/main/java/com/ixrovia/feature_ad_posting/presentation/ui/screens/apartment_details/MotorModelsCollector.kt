/*
 * Feeds motor models into the view model in the same way as the makes collector: a successful
 * Resource with data posts Content, built from its getChats list, into _motorModelsData.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details

import com.ixrovia.core.network.Resource
import com.ixrovia.core.responses.motor_model.MotorModelEntity
import com.ixrovia.core.uistates.motormodels.Content
import kotlinx.coroutines.flow.FlowCollector

class MotorModelsCollector(private val viewModel: AdPostStep1ViewModel) : FlowCollector<Resource<MotorModelEntity>> {
    override suspend fun emit(resource: Resource<MotorModelEntity>) {
        // Errors and any other status are dropped without notice, so the last posted models state
        // stays unchanged.
        when(resource.status){
            Resource.Status.SUCCESS -> {
                val data = resource.data
                if(data != null){
                    viewModel.	_motorModelsData.value = Content(data.getChats)
                }
            }
            else -> {}
        }
    }
}
