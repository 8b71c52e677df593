/*
 * Delivers the list of states to the view model. A successful Resource with data posts
 * StatesContent on the Main dispatcher, and every other status, errors included, is ignored.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details

import com.ixrovia.core.network.Resource
import com.ixrovia.core.responses.states.StatesEntity
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.StatesContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class StatesCollector(private val viewModel: AdPostStep1ViewModel) : FlowCollector<Resource<StatesEntity>>{
    override suspend fun emit(resource: Resource<StatesEntity>) {
        when(resource.status){
            Resource.Status.SUCCESS -> {
                val data = resource.data
                if(data != null){
                    // The switch to Main lets collection run on any dispatcher while the states
                    // value is still set on the main thread.
                    withContext(Dispatchers.Main){
                        viewModel._statesData.value = StatesContent(data.states)
                    }
                }
            }
            else -> {}
        }
    }

}
