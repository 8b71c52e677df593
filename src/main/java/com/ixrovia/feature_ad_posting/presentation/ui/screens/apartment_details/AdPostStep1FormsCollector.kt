/*
 * Writes each address string from a flow into the map-searchable field of every form group held in
 * a shared snapshot list, switching to the main dispatcher first.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.ixrovia.common.models.fetch_forms.FetchForm
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.FormType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal class AdPostStep1FormsCollector(
    private val formsList: Ref.ObjectRef<SnapshotStateList<List<FetchForm>>>
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Running on Main keeps the snapshot list mutation on the UI thread.
        withContext(Dispatchers.Main) {
            (formsList.element
                .map { list ->
                    list.find { it.fieldType == FormType.MAPSEARCHABLE.formType }?.run {
                        fieldValue = value
                    }
                    list
                })
                .let { updatedForms ->
                    formsList.element.clear()
                    formsList.element.addAll(updatedForms)
                }
        }
    }
}
