/*
 * Draws parts of the motors filter with Compose: one cell of the type grid, and a column that
 * holds the year range followed by eight chip rows. The caller owns every value. Fields and the
 * slider show what it passes, and each tap or edit goes back through a callback, several of them
 * wrapped in small action objects. OptionRow pairs an OptionTitle with a chip row, and YearField
 * works like the price field but has no currency label.
 */
package com.ixrovia.selected_category_detail.presentation.ui.filter

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.ixrovia.common.R
import com.ixrovia.common.components.RegionItem
import com.ixrovia.common.models.Amenity
import com.ixrovia.common.theme.typography

/**
 * One cell of the motors type grid (under the type heading the price content ends with).
 */
@Composable
internal fun TypeItemContent(onTypeClick: (Amenity) -> Unit, typeList: SnapshotStateList<Amenity>, index: Int) {
    // The cell shows typeList[index] as it is, including its own selected flag; an index outside
    // the list throws.
    RegionItem(typeList[index]) { MotorsTypeItemClick(onTypeClick, typeList, index).invoke() }
}

/**
 * The year range (two fields and a slider over 1995 to 2024) and the option rows from seats to
 * steering side; each tap goes back through its callback.
 */
@Composable
internal fun YearAndOptionsItemContent(
    yearSliderPosition: ClosedFloatingPointRange<Float>,
    onYearSliderPositionChange: (ClosedFloatingPointRange<Float>) -> Unit,
    onYearSliderPositionChangeFinish: (Float, Float) -> Unit,
    yearValue1: Float,
    isRTL: Boolean,
    onYearValue1Change: (String) -> Unit,
    yearValue2: Float,
    onYearValue2Change: (String) -> Unit,
    seatsList: SnapshotStateList<Amenity>,
    onSeatsClick: (Amenity) -> Unit,
    transmissionTypeList: SnapshotStateList<Amenity>,
    onTransmissionTypeClick: (Amenity) -> Unit,
    fuelTypeList: SnapshotStateList<Amenity>,
    onFuelTypeClick: (Amenity) -> Unit,
    horsePowerList: SnapshotStateList<Amenity>,
    onHorsePowerClick: (Amenity) -> Unit,
    engineCapacityList: SnapshotStateList<Amenity>,
    onEngineCapacityClick: (Amenity) -> Unit,
    doorsList: SnapshotStateList<Amenity>,
    onDoorsClick: (Amenity) -> Unit,
    noOfCylindersList: SnapshotStateList<Amenity>,
    onNumOfCylindersClick: (Amenity) -> Unit,
    steeringSideList: SnapshotStateList<Amenity>,
    onSteeringSideClick: (Amenity) -> Unit
) {
    // The year controls come first, then the option rows, and the column ends with a 12dp gap.
    Column {
        OptionTitle(stringResource(R.string.year))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Each year field takes weight 1f, so the two split the leftover width equally on
            // either side of the dash.
            YearField(yearValue1, isRTL, onYearValue1Change, Modifier.weight(1f))
            Text(text = "-", modifier = Modifier.padding(horizontal = 8.dp))
            YearField(yearValue2, isRTL, onYearValue2Change, Modifier.weight(1f))
        }
        // The range is fixed at 1995 to 2024. onValueChange goes straight to the caller, and the
        // finish lambda reads yearSliderPosition from this composition. It therefore reports the
        // dragged years only if the caller has fed them back; otherwise it sends the range from
        // before the drag.
        RangeSlider(
            value = yearSliderPosition,
            onValueChange = onYearSliderPositionChange,
            valueRange = 1995f..2024f,
            onValueChangeFinished = {
                onYearSliderPositionChangeFinish(yearSliderPosition.start, yearSliderPosition.endInclusive)
            }
        )
        // Each row is a title plus chips. The first six rows wrap their clicks in action objects,
        // while the cylinder and steering-side rows hand the caller's callbacks to the chips
        // directly.
        OptionRow(stringResource(R.string.seating_capacity), seatsList, SeatsAmenityClick(onSeatsClick))
        OptionRow(stringResource(R.string.transmission_type), transmissionTypeList, TransmissionTypeAmenityClick(onTransmissionTypeClick))
        OptionRow(stringResource(R.string.fuel_type), fuelTypeList, FuelTypeAmenityClick(onFuelTypeClick))
        OptionRow(stringResource(R.string.horse_power), horsePowerList, HorsePowerAmenityClick(onHorsePowerClick))
        OptionRow(stringResource(R.string.engine_capacity), engineCapacityList, EngineCapacityAmenityClick(onEngineCapacityClick))
        OptionRow(stringResource(R.string.doors), doorsList, DoorsAmenityClick(onDoorsClick))
        OptionRow(stringResource(R.string.no_of_cylinders), noOfCylindersList, onNumOfCylindersClick)
        OptionRow(stringResource(R.string.steering_side), steeringSideList, onSteeringSideClick)
        Spacer(Modifier.height(12.dp))
    }
}

@Composable
private fun OptionTitle(text: String) {
    Spacer(Modifier.height(12.dp))
    Text(text = text, style = typography.bodyMedium)
    Spacer(Modifier.height(12.dp))
}

/**
 * Chips are placed by position without keys and recompose when the SnapshotStateList changes.
 */
@Composable
private fun OptionRow(title: String, list: SnapshotStateList<Amenity>, onClick: (Amenity) -> Unit) {
    OptionTitle(title)
    LazyRow {
        items(list) { RegionItem(it, onListItemClick = onClick) }
    }
}

/** A year bound as plain digits (no grouping); Arabic-Indic digits typed in RTL come back as ASCII. */
@Composable
private fun YearField(value: Float, isRTL: Boolean, onValueChange: (String) -> Unit, modifier: Modifier) {
    OutlinedTextField(
        value = if (value > 0f) formatPrice(value) else "",
        onValueChange = { text ->
            onValueChange(
                if (isRTL) text.map { if (it in '\u0660'..'\u0669') '0' + (it - '\u0660') else it }.joinToString("")
                else text
            )
        },
        modifier = modifier,
        textStyle = typography.bodySmall,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        singleLine = true
    )
}
