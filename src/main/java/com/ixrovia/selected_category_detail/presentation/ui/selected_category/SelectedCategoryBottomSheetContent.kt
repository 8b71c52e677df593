/*
 * Builds the content of a filter bottom sheet by choosing between a motors filter screen and a
 * general filter screen from the type string. The class holds Compose state holders and snapshot
 * lists, some wrapped in Ref.ObjectRef, and reads their current values when it is invoked as a
 * composable. Each callback it passes down writes back into those same holders. Writing to a
 * holder makes every composable that reads it recompose. Toggle callbacks find list entries by id
 * and swap each match for a copy with a flipped selection flag, so the list gets a new element
 * instead of having one changed in place. Reset and apply requests only raise boolean flags for
 * whoever observes them.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.LayoutDirection

import com.ixrovia.common.models.Amenity
import com.ixrovia.common.models.ad_posting.Options
import com.ixrovia.common.models.categories.CategoriesData
import com.ixrovia.selected_category_detail.presentation.ui.filter.FilterScreen
import com.ixrovia.selected_category_detail.presentation.ui.filter.MotorsFilterScreen

import kotlin.jvm.internal.Ref
import kotlin.ranges.ClosedFloatingPointRange

internal class SelectedCategoryBottomSheetContent(
    private val type: String,
    private val localDirection: Ref.ObjectRef<LayoutDirection>,
    private val motorMakeList: Ref.ObjectRef<SnapshotStateList<Options>>,
    private val motorModelList: Ref.ObjectRef<SnapshotStateList<Options>>,
    private val citiesList: Ref.ObjectRef<SnapshotStateList<Amenity>>,
    private val typeList: Ref.ObjectRef<SnapshotStateList<Amenity>>,
    private val seatsList: Ref.ObjectRef<SnapshotStateList<Amenity>>,
    private val transmissionTypeList: Ref.ObjectRef<SnapshotStateList<Amenity>>,
    private val fuelTypeList: Ref.ObjectRef<SnapshotStateList<Amenity>>,
    private val horsePowerList: Ref.ObjectRef<SnapshotStateList<Amenity>>,
    private val engineCapacityList: Ref.ObjectRef<SnapshotStateList<Amenity>>,
    private val doorsList: Ref.ObjectRef<SnapshotStateList<Amenity>>,
    private val cylinderList: Ref.ObjectRef<SnapshotStateList<Amenity>>,
    private val steeringList: Ref.ObjectRef<SnapshotStateList<Amenity>>,
    private val isRTL: Boolean,
    private val makeIdState: MutableState<String>,
    private val makeModelState: MutableState<String>,
    private val priceValue1State: MutableFloatState,
    private val priceSliderPositionState: MutableState<ClosedFloatingPointRange<Float>>,
    private val priceValue2State: MutableFloatState,
    private val yearValue1State: MutableFloatState,
    private val yearSliderPositionState: MutableState<ClosedFloatingPointRange<Float>>,
    private val yearValue2State: MutableFloatState,
    private val resetAllState: MutableState<Boolean>,
    private val getFilteredDataState: MutableState<Boolean>,
    private val categoriesList: Ref.ObjectRef<SnapshotStateList<CategoriesData>>,
    private val amenitiesList: Ref.ObjectRef<SnapshotStateList<Amenity>>,
    private val childCategoriesList: Ref.ObjectRef<SnapshotStateList<CategoriesData>>,
    private val searchSuggestionList: Ref.ObjectRef<SnapshotStateList<Amenity>>,
    private val furnishTypeList: Ref.ObjectRef<SnapshotStateList<Amenity>>,
    private val listedByList: Ref.ObjectRef<SnapshotStateList<Amenity>>,
    private val adsByList: Ref.ObjectRef<SnapshotStateList<Amenity>>,
    private val showSearchLoacationBottomSheetState: MutableState<Boolean>,
    private val showAmenitiesBottomSheetState: MutableState<Boolean>,
    private val numOfBedsState: MutableIntState,
    private val studioSelectedState: MutableState<Boolean>,
    private val numOfBathroomsState: MutableIntState,
    private val areaSliderPositionState: MutableState<ClosedFloatingPointRange<Float>>,
    private val areaValue1State: MutableFloatState,
    private val areaValue2State: MutableFloatState,
    private val selectedItemState: MutableState<String>,
    private val selectedCategoryViewModel: com.ixrovia.selected_category_detail.presentation.ui.selected_category.SelectedCategoryViewModel,
) {

    // Content of the filter bottom sheet; motors get their own filter screen.
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // The comparison is exact and case-sensitive. Any other value, including an empty string,
        // falls through to the general FilterScreen. Both screens take their arguments by
        // position, so the order here must match each callee's parameter order.
        if (type == "motors"){
            // Each Ref is read through element at composition time, so the screen gets the list
            // the ref holds now. The lambdas below read element again when they run, so they act
            // on whatever list the ref holds at that later moment.
            MotorsFilterScreen(
                isRTL,
                localDirection.element,
                { makeIdState.value = it },
                { makeModelState.value = it },
                motorMakeList.element,
                motorModelList.element,
                MotorModelSelected(selectedCategoryViewModel),
                citiesList.element,
                priceSliderPositionState.value,
                priceValue1State.value,
                priceValue2State.value,
                typeList.element,
                yearSliderPositionState.value,
                yearValue1State.value,
                yearValue2State.value,
                seatsList.element,
                transmissionTypeList.element,
                fuelTypeList.element,
                horsePowerList.element,
                engineCapacityList.element,
                doorsList.element,
                cylinderList.element,
                steeringList.element,
                // Moving the lower bound keeps the upper one: with a range of 100..500 and "200"
                // the range becomes 200..500; the upper bound keeps the lower one.
                Price1ChangedHandler(priceValue1State, priceSliderPositionState),
                Price2ChangedHandler(priceValue2State, priceSliderPositionState),
                YearValue1Changed(yearValue1State, yearSliderPositionState),
                YearValue2Changed(yearValue2State, yearSliderPositionState),
                { amenity ->
                    citiesList.element.forEachIndexed { index, a ->
                        if (amenity.id == a.id) {
                            // The new flag is the negation of the tapped amenity's flag, not of
                            // the stored entry's. For example, a tapped amenity with id 7 and
                            // isSelected false makes every entry with id 7 a copy with isSelected
                            // true. Setting an index on a SnapshotStateList leaves its size
                            // unchanged and notifies readers.
                            citiesList.element[index] =
                                a.copy(isSelected = !amenity.isSelected)
                        }
                    }
                },
                { amenity ->
                    typeList.element.forEachIndexed { index, a ->
                        if (amenity.id == a.id) {
                            // This is the same id-matched toggle as for cities, applied to
                            // typeList. Every entry with a duplicate id is flipped too.
                            typeList.element[index] =
                                a.copy(isSelected = !amenity.isSelected)
                        }
                    }
                },
                { amenity ->
                    seatsList.element.forEachIndexed { index, a ->
                        if (amenity.id == a.id) {
                            // This is the same toggle, applied to seatsList.
                            seatsList.element[index] =
                                a.copy(isSelected = !amenity.isSelected)
                        }
                    }
                },
                { amenity ->
                    transmissionTypeList.element.forEachIndexed { index, a ->
                        if (amenity.id == a.id) {
                            // This is the same toggle, applied to transmissionTypeList.
                            transmissionTypeList.element[index] =
                                a.copy(isSelected = !amenity.isSelected)
                        }
                    }
                },
                { amenity ->
                    fuelTypeList.element.forEachIndexed { index, a ->
                        if (amenity.id == a.id) {
                            // This is the same toggle, applied to fuelTypeList.
                            fuelTypeList.element[index] =
                                a.copy(isSelected = !amenity.isSelected)
                        }
                    }
                },
                { amenity ->
                    horsePowerList.element.forEachIndexed { index, a ->
                        if (amenity.id == a.id) {
                            // This is the same toggle, applied to horsePowerList.
                            horsePowerList.element[index] =
                                a.copy(isSelected = !amenity.isSelected)
                        }
                    }
                },
                { amenity ->
                    engineCapacityList.element.forEachIndexed { index, a ->
                        if (amenity.id == a.id) {
                            // This is the same toggle, applied to engineCapacityList.
                            engineCapacityList.element[index] =
                                a.copy(isSelected = !amenity.isSelected)
                        }
                    }
                },
                { amenity ->
                    doorsList.element.forEachIndexed { index, a ->
                        if (amenity.id == a.id) {
                            // This is the same toggle, applied to doorsList.
                            doorsList.element[index] =
                                a.copy(isSelected = !amenity.isSelected)
                        }
                    }
                },
                { amenity ->
                    cylinderList.element.forEachIndexed { index, a ->
                        if (amenity.id == a.id) {
                            // This is the same toggle, applied to cylinderList.
                            cylinderList.element[index] =
                                a.copy(isSelected = !amenity.isSelected)
                        }
                    }
                },
                { amenity ->
                    steeringList.element.forEachIndexed { index, a ->
                        if (amenity.id == a.id) {
                            // This is the same toggle, applied to steeringList. If the tapped id
                            // matches no entry, nothing changes.
                            steeringList.element[index] =
                                a.copy(isSelected = !amenity.isSelected)
                        }
                    }
                },
                {
                    // A slider drag stores the whole range as given. The separate endpoint states
                    // are written only by the next callback, so until that runs the range and the
                    // endpoint values can differ.
                    priceSliderPositionState.value = it
                },
                { value1, value2 ->
                    priceValue1State.value = value1
                    // Both ends are written together, so a call with 1000f and 5000f sets the
                    // lower and upper price values in one step.
                    priceValue2State.value = value2
                },
                {
                    // The year slider range is stored unchanged, in the same way as the price
                    // range.
                    yearSliderPositionState.value = it
                },
                { value1, value2 ->
                    yearValue1State.value = value1
                    // Both year endpoints are set together. The order of the two arguments decides
                    // which one becomes the lower value.
                    yearValue2State.value = value2
                },
                {
                    // This only raises the flag. Nothing in this class sets it back to false, so
                    // another tap while it is still true causes no new change.
                    resetAllState.value = true
                },
                {
                    // This raises the request flag for filtered data. As with reset, this class
                    // never clears it.
                    getFilteredDataState.value = true
                }
            )
        }else {
            // Any non-motors type lands here. The price states and handlers are the same objects
            // the motors branch uses, so price values carry over if the type changes between
            // compositions.
            FilterScreen(
                isRTL,
                categoriesList.element,
                amenitiesList.element,
                childCategoriesList.element,
                searchSuggestionList.element,
                selectedItemState.value,
                priceSliderPositionState.value,
                priceValue1State.value,
                priceValue2State.value,
                areaSliderPositionState.value,
                areaValue1State.value,
                areaValue2State.value,
                studioSelectedState.value,
                numOfBedsState.value,
                numOfBathroomsState.value,
                furnishTypeList.element,
                listedByList.element,
                adsByList.element,
                Price1ChangedHandler(priceValue1State, priceSliderPositionState),
                Price2ChangedHandler(priceValue2State, priceSliderPositionState),
                { getFilteredDataState.value = true },
                { resetAllState.value = true },
                { amenity ->
                    searchSuggestionList.element.forEachIndexed { index, a ->
                        if (amenity.id == a.id) {
                            // Search suggestions use the same id-matched toggle. Each matching
                            // entry gets the opposite of the tapped amenity's flag.
                            searchSuggestionList.element[index] =
                                a.copy(isSelected = !amenity.isSelected)
                        }
                    }
                },
                {
                    // Each call flips visibility, so two calls in a row bring the location sheet
                    // back to its previous state.
                    showSearchLoacationBottomSheetState.value =
                        !showSearchLoacationBottomSheetState.value
                },
                { showAmenitiesBottomSheetState.value = !showAmenitiesBottomSheetState.value },
                { amenity ->
                    amenitiesList.element.forEachIndexed { index, a ->
                        if (amenity.id == a.id) {
                            // The amenities toggle works the same way: every entry with the tapped
                            // id is replaced by a copy with the flag inverted.
                            amenitiesList.element[index] = a.copy(isSelected = !amenity.isSelected)
                        }
                    }
                },
                { amenity ->
                    adsByList.element.forEachIndexed { index, a ->
                        if (amenity.id == a.id) {
                            // This is the same toggle, applied to adsByList.
                            adsByList.element[index] = a.copy(isSelected = !amenity.isSelected)
                        }
                    }
                },
                { amenity ->
                    listedByList.element.forEachIndexed { index, a ->
                        if (amenity.id == a.id) {
                            // This is the same toggle, applied to listedByList.
                            listedByList.element[index] =
                                a.copy(isSelected = !amenity.isSelected)
                        }
                    }
                },
                { amenity ->
                    furnishTypeList.element.forEachIndexed { index, a ->
                        if (amenity.id == a.id) {
                            // This is the same toggle, applied to furnishTypeList.
                            furnishTypeList.element[index] =
                                a.copy(isSelected = !amenity.isSelected)
                        }
                    }
                },
                {
                    // Choosing studio forces the bedroom count to 0, so a studio choice and a
                    // bedroom count are never both set by these callbacks.
                    numOfBedsState.value = 0
                    studioSelectedState.value = true
                },
                {
                    // Choosing a bedroom count clears the studio choice. For example, 3 sets the
                    // count to 3 and the studio flag to false. Passing 0 stores 0 without turning
                    // studio on.
                    numOfBedsState.value = it
                    studioSelectedState.value = false
                },
                {
                    // The bathroom count is stored as given, without any range check here.
                    numOfBathroomsState.value = it
                },
                // Single-select: tapping another category selects it and loads its children;
                // tapping the selected one changes nothing.
                CategorySelectionHandler(categoriesList, childCategoriesList, selectedCategoryViewModel),
                { _ ->
                },
                {
                    // In this branch the price slider range is stored the same way as in the
                    // motors branch.
                    priceSliderPositionState.value = it
                },
                { value1, value2 ->
                    priceValue1State.value = value1
                    // Both price endpoints are set together, so the two screens leave the price
                    // states in matching form.
                    priceValue2State.value = value2
                },
                {
                    // The area range is stored as given. Only this branch writes it, so it keeps
                    // its last value while motors are shown.
                    areaSliderPositionState.value = it
                },
                { value1, value2 ->
                    areaValue1State.value = value1
                    // Both area endpoints are written in one call. For example, 50f and 200f
                    // become the lower and upper area values.
                    areaValue2State.value = value2
                },
                {
                    // The selected item is replaced by the given string, and the screen reads it
                    // back through selectedItemState.value on the next composition.
                    selectedItemState.value = it
                }
            )
        }
    }
}
