/*
 * Lays out the property filter form, and one cell of the child-category grid, with Compose. The
 * caller owns all state: chip lists are SnapshotStateLists that it mutates, and numbers and slider
 * ranges are read on each recomposition. Every user change leaves through a callback, mostly
 * wrapped in a small action object that is built during composition with the value current at that
 * moment. SectionTitle, ChipsRow, Counter and PriceField are the shared building blocks, so
 * changing one alters every section that uses it.
 */
package com.ixrovia.selected_category_detail.presentation.ui.filter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import com.ixrovia.common.models.categories.CategoriesData
import com.ixrovia.common.theme.greyTextColor
import com.ixrovia.common.theme.typography

/**
 * The property filter fields under the category rows: price (two fields and a slider), bedrooms
 * with studio, bathrooms, area, furnishing, amenities, excluded locations, listed by and ads with
 * video or tour. Every value comes from the caller and every change goes back through a callback.
 */
@Composable
internal fun FilterFieldsContent(
    priceSliderPosition: ClosedFloatingPointRange<Float>,
    onPriceSliderPositionChange: (ClosedFloatingPointRange<Float>) -> Unit,
    onPriceSliderPositionChangeFinish: (Float, Float) -> Unit,
    areaSliderPosition: ClosedFloatingPointRange<Float>,
    onAreaSliderPositionChange: (ClosedFloatingPointRange<Float>) -> Unit,
    onAreaSliderPositionChangeFinish: (Float, Float) -> Unit,
    amenitiesList: SnapshotStateList<Amenity>,
    onAmenityItemClick: (Amenity) -> Unit,
    showLocationClick: () -> Unit,
    searchLocations: SnapshotStateList<Amenity>,
    onSelectedLocationClick: (Amenity) -> Unit,
    priceValue1: Float,
    isRTL: Boolean,
    onPriceValue1Change: (String) -> Unit,
    priceValue2: Float,
    onPriceValue2Change: (String) -> Unit,
    studioSelected: Boolean,
    onStudioSelected: () -> Unit,
    numOfBeds: Int,
    onNumOfBedClick: (Int) -> Unit,
    numOfBathrooms: Int,
    onNumOfBathroomClick: (Int) -> Unit,
    areaValue1: Float,
    areaValue2: Float,
    furnishTypeList: SnapshotStateList<Amenity>,
    onFurnishTypeClick: (Amenity) -> Unit,
    onShowAmenitySheetClick: () -> Unit,
    listedByList: SnapshotStateList<Amenity>,
    onListedByClick: (Amenity) -> Unit,
    adsByList: SnapshotStateList<Amenity>,
    onAdsByClick: (Amenity) -> Unit
) {
    Column {
        SectionTitle(stringResource(R.string.price_range))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Both fields take weight 1f, so they split the row's leftover width equally on either
            // side of the dash.
            PriceField(priceValue1, isRTL, onPriceValue1Change, Modifier.weight(1f))
            Text(text = "-", modifier = Modifier.padding(horizontal = 8.dp))
            PriceField(priceValue2, isRTL, onPriceValue2Change, Modifier.weight(1f))
        }
        // The slider spans 0 to 100,000,000. Its finish action is built from priceSliderPosition
        // as passed in this composition, so it can report the dragged range only after the caller
        // has fed onPriceSliderPositionChange back into that parameter.
        RangeSlider(
            value = priceSliderPosition,
            onValueChange = PriceRangeChangeAction(onPriceSliderPositionChange),
            valueRange = 0f..100000000f,
            onValueChangeFinished = PriceRangeChangeFinishAction(onPriceSliderPositionChangeFinish, priceSliderPosition)
        )

        SectionTitle(stringResource(R.string.bedroom))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Studio is a chip built on the spot with the fixed id "studio". Its selected look
            // comes only from studioSelected, so it changes only when the caller flips that flag.
            RegionItem(Amenity("studio", stringResource(R.string.studio), studioSelected)) {
                StudioSelectedAction(onStudioSelected).invoke()
            }
            // Both bed actions receive the numOfBeds from this composition; Counter itself puts no
            // lower or upper bound on the number shown.
            Counter(numOfBeds, DecrementBedsAction(numOfBeds, onNumOfBedClick), IncrementBedsAction(numOfBeds, onNumOfBedClick))
        }

        SectionTitle(stringResource(R.string.bathroom))
        Counter(
            numOfBathrooms,
            BathroomsDecrementClick(numOfBathrooms, onNumOfBathroomClick),
            BathroomsIncrementClick(numOfBathrooms, onNumOfBathroomClick)
        )

        SectionTitle(stringResource(R.string.area_size))
        // The label shows areaValue1 and areaValue2, not the slider range, so it follows a drag
        // only if the caller keeps those values in step.
        Text(
            text = formatPrice(areaValue1) + " - " + formatPrice(areaValue2) + " " + stringResource(R.string.sqft),
            style = typography.bodySmall,
            color = greyTextColor
        )
        // Area runs from 0 to 40,000. As with the price slider, its finish action captures
        // areaSliderPosition at composition time.
        RangeSlider(
            value = areaSliderPosition,
            onValueChange = AreaSliderPositionChangeHandler(onAreaSliderPositionChange),
            valueRange = 0f..40000f,
            onValueChangeFinished = AreaSliderPositionChangeFinishAction(onAreaSliderPositionChangeFinish, areaSliderPosition)
        )

        SectionTitle(stringResource(R.string.furnish_type))
        ChipsRow(furnishTypeList, FurnishTypeClickHandler(onFurnishTypeClick))

        Row(verticalAlignment = Alignment.CenterVertically) {
            SectionTitle(stringResource(R.string.amenities))
            Spacer(Modifier.weight(1f))
            TextButton(onClick = onShowAmenitySheetClick) { Text(stringResource(R.string.see_all)) }
        }
        LazyRow(content = AmenityLazyRowContent(amenitiesList, onAmenityItemClick, 0))

        SectionTitle(stringResource(R.string.exclude_location))
        Text(
            text = stringResource(R.string.search_by_location),
            color = greyTextColor,
            modifier = Modifier
                .clickable(onClick = ShowLocationClickAction(showLocationClick))
                .padding(vertical = 10.dp)
        )
        LazyRow(content = SelectedLocationsLazyRowContent(searchLocations, onSelectedLocationClick, 0))

        SectionTitle(stringResource(R.string.listed_by))
        ChipsRow(listedByList, ListedByClickAction(onListedByClick))

        SectionTitle(stringResource(R.string.ads))
        ChipsRow(adsByList, AdsByClickAction(onAdsByClick))
        Spacer(Modifier.height(12.dp))
    }
}

/**
 * Inside a Column this leaves 12dp above and below the text. In the amenities Row the three
 * children sit side by side, so the zero-width spacers add no vertical gap there.
 */
@Composable
private fun SectionTitle(text: String) {
    Spacer(Modifier.height(12.dp))
    Text(text = text, style = typography.bodyMedium)
    Spacer(Modifier.height(12.dp))
}

/**
 * Items have no keys, so they are tracked by position. Because the list is a SnapshotStateList,
 * changes to it recompose the row.
 */
@Composable
private fun ChipsRow(list: SnapshotStateList<Amenity>, onClick: (Amenity) -> Unit) {
    LazyRow {
        items(list) { RegionItem(it, onListItemClick = onClick) }
    }
}

/**
 * count is displayed as given, and the buttons only fire onMinus and onPlus; any limit on the
 * count has to come from those callbacks or from the caller.
 */
@Composable
private fun Counter(count: Int, onMinus: () -> Unit, onPlus: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = onMinus) { Text("-") }
        Text(text = count.toString(), modifier = Modifier.width(24.dp), style = typography.bodyMedium)
        TextButton(onClick = onPlus) { Text("+") }
    }
}

/** A price bound; 0 shows an empty field. Arabic-Indic digits typed in RTL come back as ASCII. */
@Composable
private fun PriceField(value: Float, isRTL: Boolean, onValueChange: (String) -> Unit, modifier: Modifier) {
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
        trailingIcon = { Text(text = stringResource(id = R.string.aed_cap_text)) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        singleLine = true
    )
}

/**
 * One cell of the child-category grid. Until a child is picked (selectedChildCategory empty) the
 * one the list marks selected shows as chosen.
 */
@Composable
internal fun ChildCategoryGridContent(
    index: Int,
    selectedChildCategory: String,
    childCategoriesList: SnapshotStateList<CategoriesData>,
    onSelectedChildCategoryClick: (String) -> Unit
) {
    // index must lie within childCategoriesList; otherwise the lookup throws
    // IndexOutOfBoundsException.
    val child = childCategoriesList[index]
    // With selectedChildCategory "", a child whose isSelected is true shows as chosen, and a null
    // isSelected counts as false. With "7", only the child whose id is "7" is chosen, whatever its
    // isSelected says.
    val selected = if (selectedChildCategory.isEmpty()) child.isSelected == true else child.id == selectedChildCategory
    RegionItem(Amenity(child.id, child.title.toString(), selected)) {
        ChildCategoryClick(onSelectedChildCategoryClick, childCategoriesList, index).invoke()
    }
}
