/*
 * Maps each Resource from a form fetch onto the view model's forms state. A success with data
 * posts Content holding its forms, and an error posts ErrorState.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details

import com.ixrovia.common.models.fetch_forms.FetchFormEntity
import com.ixrovia.core.network.Resource
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.Content
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.ErrorState
import kotlinx.coroutines.flow.FlowCollector

class FormsCollector(private val viewModel: AdPostStep1ViewModel) : FlowCollector<Resource<FetchFormEntity>> {
    override suspend fun emit(resource: Resource<FetchFormEntity>) {
       // Any status other than SUCCESS or ERROR leaves the forms state as it was.
       when(resource.status){
           Resource.Status.SUCCESS -> {
               val data = resource.data
               if(data != null){
                   viewModel._formsData.value = Content(data.forms)
               }
           }
           Resource.Status.ERROR -> {
               // A null message still yields a string, the text "null", through Kotlin's nullable
               // toString.
               viewModel._formsData.value = ErrorState(resource.message.toString())
           }
           else -> {}
       }
    }
}
