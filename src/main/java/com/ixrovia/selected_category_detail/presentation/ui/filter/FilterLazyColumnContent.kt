/*
 * Fills a lazy list with up to three sections in a fixed order: a category section item, a grid of
 * child categories when there are any, and one item that holds every filter field. The class
 * stands in for the content lambda of a LazyColumn, since it implements (LazyListScope) -> Unit.
 * Its plain values, such as slider ranges, prices and counts, are fixed for the life of the
 * instance. The SnapshotStateList parameters are held by reference, so their current contents are
 * read whenever invoke runs. Callbacks are passed through untouched, so every state change happens
 * in the caller.
 */
package com.ixrovia.selected_category_detail.presentation.ui.filter

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.ixrovia.common.models.Amenity
import com.ixrovia.common.models.categories.CategoriesData

/**
 * Specialized class replacing lambda for the LazyColumn content callback.
 */
internal class FilterLazyColumnContent(
    private val childCategoriesList: SnapshotStateList<CategoriesData>,
    private val categoriesList: SnapshotStateList<CategoriesData>,
    private val onCategoryListItemClick: (CategoriesData) -> Unit,
    private val selectedChildCategory: String,
    private val onSelectedChildCategoryClick: (String) -> Unit,
    private val priceSliderPosition: ClosedFloatingPointRange<Float>,
    private val onPriceSliderPositionChange: (ClosedFloatingPointRange<Float>) -> Unit,
    private val onPriceSliderPositionChangeFinish: (Float, Float) -> Unit,
    private val areaSliderPosition: ClosedFloatingPointRange<Float>,
    private val onAreaSliderPositionChange: (ClosedFloatingPointRange<Float>) -> Unit,
    private val onAreaSliderPositionChangeFinish: (Float, Float) -> Unit,
    private val amenitiesList: SnapshotStateList<Amenity>,
    private val onAmenityItemClick: (Amenity) -> Unit,
    private val showLocationClick: () -> Unit,
    private val searchLocations: SnapshotStateList<Amenity>,
    private val onSelectedLocationClick: (Amenity) -> Unit,
    private val priceValue1: Float,
    private val isRTL: Boolean,
    private val onPriceValue1Change: (String) -> Unit,
    private val priceValue2: Float,
    private val onPriceValue2Change: (String) -> Unit,
    private val studioSelected: Boolean,
    private val onStudioSelected: () -> Unit,
    private val numOfBeds: Int,
    private val onNumOfBedClick: (Int) -> Unit,
    private val numOfBathrooms: Int,
    private val onNumOfBathroomClick: (Int) -> Unit,
    private val areaValue1: Float,
    private val areaValue2: Float,
    private val furnishTypeList: SnapshotStateList<Amenity>,
    private val onFurnishTypeClick: (Amenity) -> Unit,
    private val onShowAmenitySheetClick: () -> Unit,
    private val listedByList: SnapshotStateList<Amenity>,
    private val onListedByClick: (Amenity) -> Unit,
    private val adsByList: SnapshotStateList<Amenity>,
    private val onAdsByClick: (Amenity) -> Unit
) : ((LazyListScope) -> Unit) {
    // Called with the LazyListScope of the list, and the order of the scope calls below sets the
    // order of the sections on screen.
    override fun invoke(scope: LazyListScope) {
        // The category section is always added, even when categoriesList is empty.
        scope.item {
            // CategorySectionItem is invoked with the item scope instead of being composed
            // directly, so this item's LazyItemScope is handed to it as this.
            CategorySectionItem(
                categoriesList = categoriesList,
                onCategoryListItemClick = onCategoryListItemClick
            ).invoke(this)
        }
        // Child categories are laid out in a two-column grid
        if (childCategoriesList.isNotEmpty()) {
            // When childCategoriesList is empty no grid is added, and the filter fields follow the
            // category section directly. Each cell receives its index together with the whole
            // list, not the element itself.
            scope.gridItems(childCategoriesList.size, 2) { index ->
                ChildCategoryGridContent(
                    index = index,
                    selectedChildCategory = selectedChildCategory,
                    childCategoriesList = childCategoriesList,
                    onSelectedChildCategoryClick = onSelectedChildCategoryClick
                )
            }
        }
        // All remaining filters share one item, so they scroll as a single block after the
        // categories.
        scope.item {
            // Every field and callback is forwarded by name with no change. A parameter added to
            // FilterFieldsContent therefore needs a matching constructor field here.
            FilterFieldsContent(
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
            )
        }
    }
}
