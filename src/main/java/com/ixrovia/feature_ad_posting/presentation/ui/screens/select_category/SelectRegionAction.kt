/*
 * Handles a country pick by launching a coroutine on the given scope that updates each country's
 * selection flag, saves the pick through the view model, shows its name and toggles the sheet
 * flag. The list is read through a Ref holder, so whatever list it holds when the coroutine runs
 * is used.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.screens.select_category

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.ixrovia.common.models.countries.Country
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal class SelectRegionAction(private val scope: CoroutineScope, private val countriesList: Ref.ObjectRef<SnapshotStateList<Country>>, private val model: SelectCategoryViewModel, private val currentLocation: MutableState<String>, private val showRegionsBottomSheet: MutableState<Boolean>) : (Country) -> Unit {
    override fun invoke(country: Country) {
        scope.launch {
            // Mark only the chosen country as selected and store it as the current location
            countriesList.element.map {
                // Matching uses equals, so countries equal to the pick would all be marked and
                // saved.
                if (it == country) {
                    it.isSelected = true
                    model.saveCurrentLocation(it.id.toString(), it.currency.toString())
                    currentLocation.value = it.name.toString()
                } else {
                    it.isSelected = false
                }
            }
            // Close and reopen the regions sheet
            showRegionsBottomSheet.value = false
            showRegionsBottomSheet.value = true
        }
    }
}
