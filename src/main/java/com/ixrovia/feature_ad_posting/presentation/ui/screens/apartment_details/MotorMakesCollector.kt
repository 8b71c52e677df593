/*
 * Feeds motor makes into the view model: a successful Resource with data posts Content, built from
 * its getChats list, into _motorMakesData.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details

import com.ixrovia.core.network.Resource
import com.ixrovia.core.responses.motot_make.MotorMakeEntity
import com.ixrovia.core.uistates.motormakes.Content
import kotlinx.coroutines.flow.FlowCollector

class MotorMakesCollector(private val viewModel: AdPostStep1ViewModel) : FlowCollector<Resource<MotorMakeEntity>> {
    override suspend fun emit(resource: Resource<MotorMakeEntity>) {
        // Only SUCCESS is handled, so an error or loading emission leaves the previous makes in
        // place and reports nothing.
        when(resource.status){
            Resource.Status.SUCCESS -> {
                val data = resource.data
                if(data != null){
                    viewModel.	_motorMakesData.value = Content(data.getChats)
                }
            }
            else -> {}
        }
    }
}
