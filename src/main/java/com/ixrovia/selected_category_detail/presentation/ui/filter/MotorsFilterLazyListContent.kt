/*
 * Fills a LazyListScope with the motors filter form, acting as a function object so a caller can
 * pass it wherever a lazy list builder is expected. Invoking it appends content in a fixed order:
 * cities, the make and model dropdowns, the price range, the type grid when types exist, and then
 * one item holding the year range and every remaining option list. The class keeps no state of its
 * own. Each list or value it receives is paired with a callback and forwarded unchanged to the
 * content that draws it.
 */
package com.ixrovia.selected_category_detail.presentation.ui.filter

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.ixrovia.common.models.Amenity
import com.ixrovia.common.models.ad_posting.Options

import kotlin.ranges.ClosedFloatingPointRange

/**
 * The constructor takes every list, range, bound and callback, so a caller must supply all of them
 * even for sections it leaves empty. isRTL is shared by both the price and year sections. Bound
 * values arrive as Float while their change callbacks take String, and this class converts
 * neither.
 */
internal class MotorsFilterLazyListContent(
    private val typeList: SnapshotStateList<Amenity>,
    private val citiesList: SnapshotStateList<Amenity>,
    private val onCitiesClick: (Amenity) -> Unit,
    private val motorMakeList: SnapshotStateList<Options>,
    private val motorModelSelectedItem: (String) -> Unit,
    private val onMakeID: (String) -> Unit,
    private val motorModelList: SnapshotStateList<Options>,
    private val onMakeModel: (String) -> Unit,
    private val priceSliderPosition: ClosedFloatingPointRange<Float>,
    private val onPriceSliderPositionChange: (ClosedFloatingPointRange<Float>) -> Unit,
    private val onPriceSliderPositionChangeFinish: (Float, Float) -> Unit,
    private val priceValue1: Float,
    private val isRTL: Boolean,
    private val onPriceValue1Change: (String) -> Unit,
    private val priceValue2: Float,
    private val onPriceValue2Change: (String) -> Unit,
    private val onTypeClick: (Amenity) -> Unit,
    private val yearSliderPosition: ClosedFloatingPointRange<Float>,
    private val onYearSliderPositionChange: (ClosedFloatingPointRange<Float>) -> Unit,
    private val onYearSliderPositionChangeFinish: (Float, Float) -> Unit,
    private val yearValue1: Float,
    private val onYearValue1Change: (String) -> Unit,
    private val yearValue2: Float,
    private val onYearValue2Change: (String) -> Unit,
    private val seatsList: SnapshotStateList<Amenity>,
    private val onSeatsClick: (Amenity) -> Unit,
    private val transmissionTypeList: SnapshotStateList<Amenity>,
    private val onTransmissionTypeClick: (Amenity) -> Unit,
    private val fuelTypeList: SnapshotStateList<Amenity>,
    private val onFuelTypeClick: (Amenity) -> Unit,
    private val horsePowerList: SnapshotStateList<Amenity>,
    private val onHorsePowerClick: (Amenity) -> Unit,
    private val engineCapacityList: SnapshotStateList<Amenity>,
    private val onEngineCapacityClick: (Amenity) -> Unit,
    private val doorsList: SnapshotStateList<Amenity>,
    private val onDoorsClick: (Amenity) -> Unit,
    private val noOfCylindersList: SnapshotStateList<Amenity>,
    private val onNumOfCylindersClick: (Amenity) -> Unit,
    private val steeringSideList: SnapshotStateList<Amenity>,
    private val onSteeringSideClick: (Amenity) -> Unit
) : (LazyListScope) -> Unit {
    // Calling this twice on one scope would add every section twice. The on-screen order matches
    // the order of the calls below.
    override fun invoke(scope: LazyListScope) {
        // The item scope is passed as the receiver, so the cities content is drawn inside this
        // single lazy item.
        scope.item { MotorsFilterCitiesItem(citiesList, onCitiesClick).invoke(this) }
        // Make and model share one item, so both lists and all three of their callbacks must go to
        // MotorsFilterDropdownsItem together.
        scope.item {
            MotorsFilterDropdownsItem(
                motorMakeList,
                motorModelSelectedItem,
                onMakeID,
                motorModelList,
                onMakeModel
            ).invoke(this)
        }
        // The slider position and the two typed bounds are separate values with separate
        // callbacks. A change to one does not update the others here. The price content ends with
        // the type heading, so the type grid follows it directly.
        scope.item {
            MotorsPriceRangeContent(
                priceSliderPosition,
                onPriceSliderPositionChange,
                onPriceSliderPositionChangeFinish,
                priceValue1,
                isRTL,
                onPriceValue1Change,
                priceValue2,
                onPriceValue2Change
            )
        }
        // Type options are laid out in a two-column grid, only when there are any
        if (!typeList.isEmpty()) {
            // The type count is read when invoke runs. Each cell receives the whole list along
            // with its index, rather than a single Amenity.
            scope.gridItems(typeList.size, 2) { index ->
                TypeItemContent(onTypeClick, typeList, index)
            }
        }
        scope.item {
            // The year range and all eight option lists sit in this one item, so they scroll as a
            // single block rather than as separate lazy entries.
            YearAndOptionsItemContent(
                yearSliderPosition,
                onYearSliderPositionChange,
                onYearSliderPositionChangeFinish,
                yearValue1,
                isRTL,
                onYearValue1Change,
                yearValue2,
                onYearValue2Change,
                seatsList,
                onSeatsClick,
                transmissionTypeList,
                onTransmissionTypeClick,
                fuelTypeList,
                onFuelTypeClick,
                horsePowerList,
                onHorsePowerClick,
                engineCapacityList,
                onEngineCapacityClick,
                doorsList,
                onDoorsClick,
                noOfCylindersList,
                onNumOfCylindersClick,
                steeringSideList,
                onSteeringSideClick
            )
        }
    }
}
