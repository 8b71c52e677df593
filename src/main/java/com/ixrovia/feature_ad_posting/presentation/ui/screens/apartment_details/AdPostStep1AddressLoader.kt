/*
 * Suspending block that fetches the address flow for the given longitude and latitude and hands
 * each emitted string to a collector that writes it into the shared forms list; it returns only
 * once that flow completes.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.ixrovia.common.models.fetch_forms.FetchForm
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class AdPostStep1AddressLoader(
    private val adPostStep1ViewModel: AdPostStep1ViewModel,
    private val longitude: Double,
    private val latitude: Double,
    private val formsList: Ref.ObjectRef<SnapshotStateList<List<FetchForm>>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        adPostStep1ViewModel.getAddress(longitude, latitude)
            .collect(AdPostStep1FormsCollector(formsList))
    }
}
