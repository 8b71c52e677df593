/*
 * Renders a stateless filter screen: every filter value arrives as a parameter and every user
 * action leaves through a callback, so the caller owns all filter state. A Scaffold supplies a
 * bottom bar with reset and results buttons and a LazyColumn whose items come from
 * FilterLazyColumnContent, applied to the column's own LazyListScope. gridItems lays a list out as
 * rows of equal-width cells inside any lazy list, one lazy item per row. formatPrice turns a float
 * price into a whole-number string, swapping in Arabic-Indic digits when the default locale
 * language is Arabic.
 */
package com.ixrovia.selected_category_detail.presentation.ui.filter

import android.annotation.SuppressLint
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixrovia.common.R
import com.ixrovia.common.components.TabPage
import com.ixrovia.common.models.Amenity
import com.ixrovia.common.models.categories.CategoriesData
import com.ixrovia.common.theme.components.OutlineButtonWithText
import com.ixrovia.common.theme.components.ProgressButton
import java.util.Locale

@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun FilterScreen(
    isRTL: Boolean,
    categoriesList: SnapshotStateList<CategoriesData>,
    amenitiesList: SnapshotStateList<Amenity>,
    childCategoriesList: SnapshotStateList<CategoriesData>,
    searchLocations: SnapshotStateList<Amenity>,
    selectedChildCategory: String,
    priceSliderPosition: ClosedFloatingPointRange<Float>,
    priceValue1: Float,
    priceValue2: Float,
    areaSliderPosition: ClosedFloatingPointRange<Float>,
    areaValue1: Float,
    areaValue2: Float,
    studioSelected: Boolean,
    numOfBeds: Int,
    numOfBathrooms: Int,
    furnishTypeList: SnapshotStateList<Amenity>,
    listedByList: SnapshotStateList<Amenity>,
    adsByList: SnapshotStateList<Amenity>,
    onPriceValue1Change: (String) -> Unit,
    onPriceValue2Change: (String) -> Unit,
    onResultClick: () -> Unit,
    onResetClick: () -> Unit,
    onSelectedLocationClick: (Amenity) -> Unit,
    showLocationClick: () -> Unit,
    onShowAmenitySheetClick: () -> Unit,
    onAmenityItemClick: (Amenity) -> Unit,
    onAdsByClick: (Amenity) -> Unit,
    onListedByClick: (Amenity) -> Unit,
    onFurnishTypeClick: (Amenity) -> Unit,
    onStudioSelected: () -> Unit,
    onNumOfBedClick: (Int) -> Unit,
    onNumOfBathroomClick: (Int) -> Unit,
    onCategoryListItemClick: (CategoriesData) -> Unit,
    onAmenityListItemClick: (Amenity) -> Unit,
    onPriceSliderPositionChange: (ClosedFloatingPointRange<Float>) -> Unit,
    onPriceSliderPositionChangeFinish: (start: Float, end: Float) -> Unit,
    onAreaSliderPositionChange: (ClosedFloatingPointRange<Float>) -> Unit,
    onAreaSliderPositionChangeFinish: (start: Float, end: Float) -> Unit,
    onSelectedChildCategoryClick: (String) -> Unit
) {
    // Held across recompositions with remember and starts on the Home tab; it is the only state
    // this composable keeps itself.
    var page by remember { mutableStateOf(TabPage.Home) }
    val animatedContainerColor by
    animateColorAsState(
        if (page == TabPage.Home) Color.White else {
            Color.White
        }, label = "",
    )

    // The Scaffold passes the space taken by its bars to the content lambda as it, and the
    // LazyColumn uses the top and bottom values so its last items are not drawn under the button
    // row.
    Scaffold(
        topBar = {},
        bottomBar = {
            Row(
                modifier = Modifier
                    .padding(horizontal = 0.dp, vertical = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The weights 1.3 and 1.8 split the row's width after padding, so reset gets about
                // 42 percent (1.3 of 3.1) and the results button about 58 percent; isLoading is
                // fixed at false, so it always shows its text.
                ProgressButton(text = R.string.reset_all,
                    modifier = Modifier
                        .padding(horizontal = 10.dp, vertical = 0.dp)
                        .weight(1.3f), isLoading = false, onClick = onResetClick
                )
                OutlineButtonWithText(
                    modifier = Modifier
                        .padding(horizontal = 10.dp, vertical = 0.dp)
                        .weight(1.8f),
                    text = stringResource(
                        id = R.string.result_found
                    ),
                    onClick = { onResultClick() },
                )
            }
        },
    ) {

        /* ---- Main Container ---- */
        LazyColumn(
            modifier = Modifier.padding(
                start = 16.dp,
                end = 16.dp,
                top = it.calculateTopPadding(),
                bottom = it.calculateBottomPadding()
            )
        ) {
            // FilterLazyColumnContent returns a function that takes a LazyListScope, and invoking
            // it with this adds its items directly to this LazyColumn.
            FilterLazyColumnContent(
                childCategoriesList = childCategoriesList, categoriesList = categoriesList,
                onCategoryListItemClick = onCategoryListItemClick,
                selectedChildCategory = selectedChildCategory,
                onSelectedChildCategoryClick = onSelectedChildCategoryClick,
                priceSliderPosition = priceSliderPosition,
                onPriceSliderPositionChange = onPriceSliderPositionChange,
                onPriceSliderPositionChangeFinish = onPriceSliderPositionChangeFinish,
                areaSliderPosition = areaSliderPosition,
                onAreaSliderPositionChange = onAreaSliderPositionChange,
                onAreaSliderPositionChangeFinish = onAreaSliderPositionChangeFinish,
                amenitiesList = amenitiesList,
                onAmenityItemClick = onAmenityItemClick,
                showLocationClick = showLocationClick,
                searchLocations = searchLocations,
                onSelectedLocationClick = onSelectedLocationClick,
                priceValue1 = priceValue1,
                isRTL = isRTL,
                onPriceValue1Change = onPriceValue1Change,
                priceValue2 = priceValue2,
                onPriceValue2Change = onPriceValue2Change,
                studioSelected = studioSelected,
                onStudioSelected = onStudioSelected,
                numOfBeds = numOfBeds,
                onNumOfBedClick = onNumOfBedClick,
                numOfBathrooms = numOfBathrooms,
                onNumOfBathroomClick = onNumOfBathroomClick,
                areaValue1 = areaValue1,
                areaValue2 = areaValue2,
                furnishTypeList = furnishTypeList,
                onFurnishTypeClick = onFurnishTypeClick,
                onShowAmenitySheetClick = onShowAmenitySheetClick,
                listedByList = listedByList,
                onListedByClick = onListedByClick,
                adsByList = adsByList,
                onAdsByClick = onAdsByClick
            ).invoke(this)
        }
    }
}

/**
 * Builds the list of indices 0 until count and passes it to the generic overload, so each cell
 * receives its position; for example, count 5 gives [0, 1, 2, 3, 4].
 */
fun LazyListScope.gridItems(
    count: Int,
    nColumns: Int,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    itemContent: @Composable BoxScope.(Int) -> Unit,
) {
    gridItems(
        data = List(count) { it },
        nColumns = nColumns,
        horizontalArrangement = horizontalArrangement,
        itemContent = itemContent
    )
}

/**
 * Each lazy item is one whole row, so scrolling and recycling work per row rather than per cell;
 * nColumns must be above zero, because zero makes the row count divide by zero for any non-empty
 * list.
 */
fun <T> LazyListScope.gridItems(
    data: List<T>,
    nColumns: Int,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    key: ((item: T) -> Any)? = null,
    itemContent: @Composable BoxScope.(T) -> Unit,
) {
    // Number of rows needed to hold all items, nColumns per row
    val rows = if (data.isEmpty()) 0 else (data.count() - 1) / nColumns + 1
    // For example, 7 items in 3 columns gives (7 - 1) / 3 + 1 = 3 rows, and exactly 6 items gives
    // 5 / 3 + 1 = 2.
    items(rows) { rowIndex ->
        Row(horizontalArrangement = horizontalArrangement) {
            for (columnIndex in 0 until nColumns) {
                // Items fill the grid row by row, so row 2, column 0 reads index 2 * 3 + 0 = 6
                // when there are three columns.
                val itemIndex = rowIndex * nColumns + columnIndex
                if (itemIndex < data.count()) {
                    val item = data[itemIndex]
                    // Wrapping the cell in key ties its composition to the item's key rather than
                    // its slot; with no key selector the key is null.
                    androidx.compose.runtime.key(key?.invoke(item)) {
                        // Each cell gets weight 1, so every column has the same width whatever its
                        // content, and propagateMinConstraints makes the content fill at least the
                        // cell's size.
                        Box(
                            modifier = Modifier.weight(1f, fill = true),
                            propagateMinConstraints = true,
                            contentAlignment = Alignment.TopStart
                        ) {
                            itemContent.invoke(this, item)
                        }
                    }
                } else {
                    // An empty spacer with the same weight keeps a short last row aligned with
                    // full rows; 7 items in 3 columns leaves row 2 with one cell and two spacers.
                    Spacer(Modifier.weight(1f, fill = true)) // placeholder
                }
            }
        }
    }
}

/**
 * toInt drops the fraction toward zero, so 1234.9 becomes 1234 and -2.7 becomes -2, while NaN
 * becomes 0 and values past the Int range clamp to Int.MAX_VALUE or Int.MIN_VALUE.
 */
fun formatPrice(price: Float): String {
    return if (Locale.getDefault().language == "ar") {
        val numerals = mapOf(
            '0' to '٠', '1' to '١', '2' to '٢', '3' to '٣', '4' to '٤',
            '5' to '٥', '6' to '٦', '7' to '٧', '8' to '٨', '9' to '٩'
        )

        // Each Western digit character is swapped for its Arabic-Indic form, and characters
        // missing from the map, such as a minus sign, pass through unchanged; 250.7 first becomes
        // "250" and then three Arabic-Indic digits.
        val formattedPrice = price.toInt().toString().map { numerals[it] ?: it }.joinToString("")
        return formattedPrice
    } else {
        // No grouping separators are added, and String.format formats with the default locale, so
        // 1500.0 gives "1500".
        return String.format("%d", price.toInt())
    }
}
