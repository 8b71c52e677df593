/*
 * Builds the motors filter screen as a Scaffold with an empty top bar, a bottom bar of two action
 * buttons and a scrolling body. Filter data flows down from the caller as lists, slider ranges and
 * numeric values, and every user change flows back up through the matching callback. The body's
 * items come from MotorsFilterLazyListContent, whose return value is handed to LazyColumn as its
 * content, so that function must yield a LazyListScope.() -> Unit builder. The bottom bar's two
 * buttons only forward clicks to onResetClick and onResultClick, leaving reset and search logic
 * entirely to the caller.
 */
package com.ixrovia.selected_category_detail.presentation.ui.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.ixrovia.common.R
import com.ixrovia.common.models.Amenity
import com.ixrovia.common.models.ad_posting.Options
import com.ixrovia.common.theme.components.OutlineButtonWithText
import com.ixrovia.common.theme.components.ProgressButton

/**
 * Stateless filter screen: every selection, slider range and text value comes in from the caller
 * and every change goes back out through a callback, so state lives with the caller. The list body
 * is built by MotorsFilterLazyListContent, and the parameters are forwarded to it unchanged.
 */
@Composable
fun MotorsFilterScreen(
    isRTL: Boolean,
    layoutDirection: LayoutDirection,
    onMakeID: (String) -> Unit,
    onMakeModel: (String) -> Unit,
    motorMakeList: SnapshotStateList<Options>,
    motorModelList: SnapshotStateList<Options>,
    motorModelSelectedItem: (String) -> Unit,
    citiesList: SnapshotStateList<Amenity>,
    priceSliderPosition: ClosedFloatingPointRange<Float>,
    priceValue1: Float,
    priceValue2: Float,
    typeList: SnapshotStateList<Amenity>,
    yearSliderPosition: ClosedFloatingPointRange<Float>,
    yearValue1: Float,
    yearValue2: Float,
    seatsList: SnapshotStateList<Amenity>,
    transmissionTypeList: SnapshotStateList<Amenity>,
    fuelTypeList: SnapshotStateList<Amenity>,
    horsePowerList: SnapshotStateList<Amenity>,
    engineCapacityList: SnapshotStateList<Amenity>,
    doorsList: SnapshotStateList<Amenity>,
    noOfCylindersList: SnapshotStateList<Amenity>,
    steeringSideList: SnapshotStateList<Amenity>,
    onPriceValue1Change: (String) -> Unit,
    onPriceValue2Change: (String) -> Unit,
    onYearValue1Change: (String) -> Unit,
    onYearValue2Change: (String) -> Unit,
    onCitiesClick: (Amenity) -> Unit,
    onTypeClick: (Amenity) -> Unit,
    onSeatsClick: (Amenity) -> Unit,
    onTransmissionTypeClick: (Amenity) -> Unit,
    onFuelTypeClick: (Amenity) -> Unit,
    onHorsePowerClick: (Amenity) -> Unit,
    onEngineCapacityClick: (Amenity) -> Unit,
    onDoorsClick: (Amenity) -> Unit,
    onNumOfCylindersClick: (Amenity) -> Unit,
    onSteeringSideClick: (Amenity) -> Unit,
    onPriceSliderPositionChange: (ClosedFloatingPointRange<Float>) -> Unit,
    onPriceSliderPositionChangeFinish: (Float, Float) -> Unit,
    onYearSliderPositionChange: (ClosedFloatingPointRange<Float>) -> Unit,
    onYearSliderPositionChangeFinish: (Float, Float) -> Unit,
    onResetClick: () -> Unit,
    onResultClick: () -> Unit,
) {
    // The Scaffold measures the bottom bar and passes its height in paddingValues, so the list's
    // bottom padding keeps the last filter rows from sliding under the buttons. Only the top and
    // bottom insets are taken from paddingValues; start and end are a fixed 16dp, so the
    // horizontal gutter stays 16dp whatever insets the Scaffold reports.
    // MotorsFilterLazyListContent is called again on each recomposition of this content lambda, so
    // the list reads the current values of the state lists and slider parameters.
    Scaffold(
        topBar = {},
        bottomBar = {
            Row(
                modifier = Modifier
                    .padding(vertical = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both buttons carry weights, so the row's width is split between them in a 1.3 to
                // 1.8 ratio, padding included. For a 310dp row the reset button gets about 130dp
                // and the results button about 180dp. isLoading is fixed to false, so this screen
                // never shows the button's progress state. This button takes the string resource
                // id directly, while the outline button below receives an already resolved string.
                ProgressButton(
                    text = R.string.reset_all,
                    modifier = Modifier
                        .padding(horizontal = 10.dp)
                        .weight(1.3f),
                    isLoading = false,
                ) { onResetClick() }

                // The label is read from a fixed string resource, and none of this screen's
                // parameters feeds a count or other value into it. Its trailing lambda forwards
                // the tap to onResultClick. Any work that should follow the tap, such as applying
                // the current filter selections, has to be done by the caller.
                OutlineButtonWithText(
                    text = stringResource(id = R.string.result_found),
                    modifier = Modifier
                        .padding(horizontal = 10.dp)
                        .weight(1.8f)
                ) { onResultClick() }
            }
        }
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .padding(
                    top = paddingValues.calculateTopPadding(),
                    bottom = paddingValues.calculateBottomPadding(),
                    start = 16.dp, end = 16.dp
                ),
            content = MotorsFilterLazyListContent(
                typeList = typeList,
                citiesList = citiesList,
                onCitiesClick = onCitiesClick,
                motorMakeList = motorMakeList,
                motorModelSelectedItem = motorModelSelectedItem,
                onMakeID = onMakeID,
                motorModelList = motorModelList,
                onMakeModel = onMakeModel,
                priceSliderPosition = priceSliderPosition,
                onPriceSliderPositionChange = onPriceSliderPositionChange,
                onPriceSliderPositionChangeFinish = onPriceSliderPositionChangeFinish,
                priceValue1 = priceValue1,
                isRTL = isRTL,
                onPriceValue1Change = onPriceValue1Change,
                priceValue2 = priceValue2,
                onPriceValue2Change = onPriceValue2Change,
                onTypeClick = onTypeClick,
                yearSliderPosition = yearSliderPosition,
                onYearSliderPositionChange = onYearSliderPositionChange,
                onYearSliderPositionChangeFinish = onYearSliderPositionChangeFinish,
                yearValue1 = yearValue1,
                onYearValue1Change = onYearValue1Change,
                yearValue2 = yearValue2,
                onYearValue2Change = onYearValue2Change,
                seatsList = seatsList,
                onSeatsClick = onSeatsClick,
                transmissionTypeList = transmissionTypeList,
                onTransmissionTypeClick = onTransmissionTypeClick,
                fuelTypeList = fuelTypeList,
                onFuelTypeClick = onFuelTypeClick,
                horsePowerList = horsePowerList,
                onHorsePowerClick = onHorsePowerClick,
                engineCapacityList = engineCapacityList,
                onEngineCapacityClick = onEngineCapacityClick,
                doorsList = doorsList,
                onDoorsClick = onDoorsClick,
                noOfCylindersList = noOfCylindersList,
                onNumOfCylindersClick = onNumOfCylindersClick,
                steeringSideList = steeringSideList,
                onSteeringSideClick = onSteeringSideClick,
            )
        )
    }

}
