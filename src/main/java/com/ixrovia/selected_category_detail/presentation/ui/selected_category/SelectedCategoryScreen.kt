/*
 * Shows one category's ads as a paged list with a result count in the top bar, and lets the user
 * narrow them through modal bottom sheets. The type decides the layout: "motors" gets the vehicle
 * filters, and any other value gets the property filters, a location search row and an amenities
 * sheet. The screen owns all filter state (option lists, slider ranges and values, counters, sheet
 * flags) and hands it to the sheet content composables as object refs or MutableState, so the
 * sheets write straight into it. A sheet asks for a search by setting getFilteredData; on the next
 * composition the screen turns the current selections into a filter JSON through the view model
 * and stores it in filters, which feeds getMyPagingData and so the list. Setting resetAll instead
 * restores the defaults and clears filters, while launched effects copy the view model's category,
 * child category, make and model flows into the local lists.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import android.content.Context
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.paging.compose.collectAsLazyPagingItems
import com.ixrovia.common.R
import com.ixrovia.common.components.no_data.NoDataScreen
import com.ixrovia.common.models.Amenity
import com.ixrovia.common.models.ad_posting.Options
import com.ixrovia.common.models.categories.CategoriesData
import com.ixrovia.common.models.motors.Motors
import com.ixrovia.common.models.properties.Property
import com.ixrovia.common.theme.greyTextColor
import com.ixrovia.common.theme.lightWhiteSurface
import com.ixrovia.common.theme.primaryNewColor
import com.ixrovia.common.theme.textFielOuterLine
import com.ixrovia.common.theme.typography
import com.ixrovia.common.theme.components.ProgressBarLoading
import com.ixrovia.common.theme.components.TopBar
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import java.util.Locale

/**
 * Composes the list screen for categoryID. keyword seeds the search query, and type picks the
 * motors or property variant, compared only against "motors". userID and type go straight to
 * getMyPagingData, and showLoginSheet is only handed on to SelectedCategoryList. The titles in the
 * option lists below are read from context once, when each list is first remembered.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun SelectedCategoryScreen(
    navController: NavHostController,
    categoryID: Int,
    keyword: String = "",
    type: String? = null,
    userID: String? = null,
    context: Context = LocalContext.current,
    showLoginSheet: () -> Unit,
    selectedCategoryViewModel: SelectedCategoryViewModel = hiltViewModel(),
) {
    // Saveable, so the query survives recreation. It starts from keyword, goes into every filter
    // JSON the screen builds, and reset sets it to an empty string.
    var query by rememberSaveable { mutableStateOf(keyword) }
    // Kept as the State object, not only delegated, so the filter and location sheets can set it.
    // While it is true, the build block below the loader rebuilds filters during composition and
    // sets it back to false, so each request gives one rebuild.
    val getFilteredDataState = rememberSaveable { mutableStateOf(false) }
    var getFilteredData by getFilteredDataState
    // Plain remember, unlike query, so after recreation filters is derived again from the saved
    // query. A non-empty query starts it as a JSON holding only keyword; for keyword "sofa" it is
    // {"keyword":"sofa"}. Null means the list loads without filters.
    var filters by remember {
        mutableStateOf(if (query.isNotEmpty()) JSONObject().put("keyword", query) else null)
    }
    // Read from the screen's composition locals and provided again inside the filter sheet, so the
    // sheet content lays out in the same direction as the screen.
    val isRTL = LocalLayoutDirection.current == LayoutDirection.Rtl
    val layoutDirection = if (isRTL) LayoutDirection.Rtl else LayoutDirection.Ltr

    // getMyPagingData is called with the current filters on every composition. Assigning a new
    // JSON to filters is how applied or reset filters reach the list, with the category they name
    // (the route's category when they name none).
    val pager = selectedCategoryViewModel.getMyPagingData(userID, filters?.optInt("category_id", categoryID) ?: categoryID, filters, type)
        .collectAsLazyPagingItems()
    LaunchedEffect(filters) {
    }

    // Collected with the lifecycle, so collection pauses while the screen is below the started
    // state. childcategoriesState is delegated and the others are read through value; each value
    // keys one of the launched effects below.
    val categoriesState = selectedCategoryViewModel.categoriesData.collectAsStateWithLifecycle()
    val childcategoriesState by selectedCategoryViewModel.childCategoriesData.collectAsStateWithLifecycle()
    val motorMakesState = selectedCategoryViewModel.motorMakesData.collectAsStateWithLifecycle()
    val motorModelsState = selectedCategoryViewModel.motorModelsData.collectAsStateWithLifecycle()

    // SyncCategoriesEffect fills amenitiesList and categoriesList, and searchSuggestionList holds
    // the locations the search sheet adds. Each goes to the sheets by ref, so the sheets and this
    // screen share one list instance.
    val amenitiesList = remember { mutableStateListOf<Amenity>() }
    val categoriesList = remember { mutableStateListOf<CategoriesData>() }
    val searchSuggestionList = remember { mutableStateListOf<Amenity>() }
    // makeId and makeModel stay empty until the filter sheet writes them. They go into
    // getFilteredMotors as given, and a motors reset empties them again.
    val makeIdState = remember { mutableStateOf("") }
    var makeId by makeIdState
    val makeModelState = remember { mutableStateOf("") }
    var makeModel by makeModelState

    // The id is what is sent; the title is only shown. One entry must stay selected, because the
    // property build reads the first selected id with first, which throws NoSuchElementException
    // when there is none. "All" starts selected, and reset selects index 0 again.
    val furnishTypeList = remember {
        mutableStateListOf(
            Amenity(
                id = "All",
                title = ContextCompat.getString(context, R.string.all),
                isSelected = true
            ),
            Amenity(
                id = "Furnished",
                title = ContextCompat.getString(context, R.string.furnished),
                isSelected = false
            ),
            Amenity(
                id = "Unfurnished",
                title = ContextCompat.getString(context, R.string.unfurnished),
                isSelected = false
            ),
        )
    }

    // Starts with nothing selected. Only the first selected id is sent, lowercased with the
    // default locale, so "Landlord" becomes "landlord". With nothing selected, an empty string is
    // sent.
    val listedByList = remember {
        mutableStateListOf(
            Amenity(
                id = "Agent",
                title = ContextCompat.getString(context, R.string.agent),
                isSelected = false
            ),
            Amenity(
                id = "Landlord",
                title = ContextCompat.getString(context, R.string.landlord),
                isSelected = false
            ),
            Amenity(
                id = "Developer",
                title = ContextCompat.getString(context, R.string.developer),
                isSelected = false
            ),
        )
    }

    // No ids: the build reads these by position, index 0 as the video flag and index 1 as the tour
    // flag. The order and a size of at least two must be kept.
    val adsByList = remember {
        mutableStateListOf(
            Amenity(
                title = ContextCompat.getString(context, R.string.ads_with_video),
                isSelected = false
            ),
            Amenity(
                title = ContextCompat.getString(context, R.string.ads_with_tour),
                isSelected = false
            ),
        )
    }

    // The child category effect refills childCategoriesList. The loader functions in the effects
    // below fill the make and model options.
    val childCategoriesList = remember { mutableStateListOf<CategoriesData>() }
    val motorMakeList = remember { mutableStateListOf<Options>() }
    val motorModelList = remember { mutableStateListOf<Options>() }

    // true skips the partially expanded state, so the filter sheet opens fully; so does the
    // location sheet, while the amenities sheet passes false.
    val filterSheetState = rememberModalBottomSheetState(true)

    // Saveable loader flag that SyncCategoriesEffect sets from the categories state and
    // ProgressBarLoading reads.
    val isShowLoader = rememberSaveable { mutableStateOf(false) }
    // Id of the child category picked in the filter sheet. The property build matches it against
    // child ids and falls back to the child the list marks selected; reset sets it to an empty
    // string.
    val selectedItemState = remember { mutableStateOf("") }
    var selectedItem by selectedItemState
    // Each slider has a range state and two value states. The builds send only the values,
    // truncated with toInt, so a lower price of 1500.9 goes out as "1500". Both variants reset the
    // price values.
    val priceSliderPosition = remember { mutableStateOf(0f..100000000f) }
    val priceValue1State = remember { mutableFloatStateOf(0f) }
    var priceValue1 by priceValue1State
    val priceValue2State = remember { mutableFloatStateOf(1e8f) }
    var priceValue2 by priceValue2State
    // The year values start at the ends of the range, so an untouched slider sends "1995" and
    // "2024". Only the motors reset restores them.
    val yearSliderPosition = remember { mutableStateOf(1995f..2024f) }
    val yearValue1State = remember { mutableFloatStateOf(1995f) }
    var yearValue1 by yearValue1State
    val yearValue2State = remember { mutableFloatStateOf(2024f) }
    var yearValue2 by yearValue2State
    // Area values go only into the property filter. The property reset sets the upper value to
    // 40000, and the common reset sets the area range to 0..40000.
    val areaSliderPosition = remember { mutableStateOf(0f..100000000f) }
    val areaValue1State = remember { mutableFloatStateOf(0f) }
    var areaValue1 by areaValue1State
    val areaValue2State = remember { mutableFloatStateOf(1e8f) }
    var areaValue2 by areaValue2State
    // Zero bedrooms or bathrooms means no filter and is sent as an empty string; studioSelected
    // wins over the bedroom count.
    val numOfBedsState = remember { mutableIntStateOf(0) }
    var numOfBeds by numOfBedsState
    val numOfBathroomsState = remember { mutableIntStateOf(0) }
    var numOfBathrooms by numOfBathroomsState
    val studioSelectedState = remember { mutableStateOf(false) }
    var studioSelected by studioSelectedState
    // Set by the filter sheet and handled during composition at the end of the Scaffold content,
    // which clears it again.
    val resetAllState = remember { mutableStateOf(false) }
    var resetAll by resetAllState
    var selectedIndex by remember { mutableIntStateOf(0) }

    // Selected ids are joined with commas, so picking Dubai and Sharjah sends "Dubai,Sharjah". To
    // the motors build, "All" is an ordinary entry and its id is joined like any other.
    val citiesList = remember {
        mutableStateListOf(
            Amenity(id = "All", title = ContextCompat.getString(context, R.string.all), isSelected = false),
            Amenity(id = "Dubai", title = ContextCompat.getString(context, R.string.dubai), isSelected = false),
            Amenity(id = "Ajman", title = ContextCompat.getString(context, R.string.ajman), isSelected = false),
            Amenity(id = "Sharjah", title = ContextCompat.getString(context, R.string.sharjah), isSelected = false),
            Amenity(id = "Abu Dhabi", title = ContextCompat.getString(context, R.string.abu_dhabi), isSelected = false),
            Amenity(
                id = "Umm al Quwain",
                title = ContextCompat.getString(context, R.string.uammal_quwain),
                isSelected = false
            ),
            Amenity(id = "Fujairah", title = ContextCompat.getString(context, R.string.fujairah), isSelected = false),
            Amenity(
                id = "Ras Al Khaimah",
                title = ContextCompat.getString(context, R.string.ras_al_khaimah),
                isSelected = false
            ),
        )
    }
    // Only the first selected id is sent, or an empty string when none is selected.
    val typeList = remember {
        mutableStateListOf(
            Amenity(id = "SUV", title = ContextCompat.getString(context, R.string.suv), isSelected = false),
            Amenity(id = "Coupe", title = ContextCompat.getString(context, R.string.coupe), isSelected = false),
            Amenity(id = "Sedan", title = ContextCompat.getString(context, R.string.sedan), isSelected = false),
            Amenity(id = "Crossover", title = ContextCompat.getString(context, R.string.crossover), isSelected = false),
            Amenity(
                id = "Hard Top Convertible",
                title = ContextCompat.getString(context, R.string.hard_t_con),
                isSelected = false
            ),
            Amenity(
                id = "Soft Top Convertible",
                title = ContextCompat.getString(context, R.string.soft_t_con),
                isSelected = false
            ),
            Amenity(
                id = "Pick Up Truck",
                title = ContextCompat.getString(context, R.string.pick_up_truck),
                isSelected = false
            ),
            Amenity(id = "Hatchback", title = ContextCompat.getString(context, R.string.hatchback), isSelected = false),
            Amenity(id = "Sports Car", title = ContextCompat.getString(context, R.string.sports_car), isSelected = false),
            Amenity(id = "Van", title = ContextCompat.getString(context, R.string.van), isSelected = false),
            Amenity(id = "Wagon", title = ContextCompat.getString(context, R.string.wagon), isSelected = false),
            Amenity(
                id = "Utility Truck",
                title = ContextCompat.getString(context, R.string.utility_truck),
                isSelected = false
            ),
        )
    }
    // Sent as comma-joined ids, so picking 2 and 7 seats gives "2 Seater,7 Seater". The titles put
    // the number before the localized word.
    val seatsList = remember {
        mutableStateListOf(
            Amenity(id = "2 Seater", title = "2 " + ContextCompat.getString(context, R.string.seater), isSelected = false),
            Amenity(id = "4 Seater", title = "4 " + ContextCompat.getString(context, R.string.seater), isSelected = false),
            Amenity(id = "5 Seater", title = "5 " + ContextCompat.getString(context, R.string.seater), isSelected = false),
            Amenity(id = "6 Seater", title = "6 " + ContextCompat.getString(context, R.string.seater), isSelected = false),
            Amenity(id = "7 Seater", title = "7 " + ContextCompat.getString(context, R.string.seater), isSelected = false),
        )
    }
    // Selected ids are comma-joined, the same way as the seats.
    val transmissionTypeList = remember {
        mutableStateListOf(
            Amenity(
                id = "Manual Transmission",
                title = ContextCompat.getString(context, R.string.manual_transmission),
                isSelected = false
            ),
            Amenity(
                id = "Automatic Transmission",
                title = ContextCompat.getString(context, R.string.automatic_transmission),
                isSelected = false
            ),
        )
    }
    // Selected ids are comma-joined, for example "Petrol,Hybrid".
    val fuelTypeList = remember {
        mutableStateListOf(
            Amenity(id = "Petrol", title = ContextCompat.getString(context, R.string.petrol), isSelected = false),
            Amenity(id = "Diesel", title = ContextCompat.getString(context, R.string.diesel), isSelected = false),
            Amenity(id = "Hybrid", title = ContextCompat.getString(context, R.string.hybrid), isSelected = false),
            Amenity(id = "Electric", title = ContextCompat.getString(context, R.string.electric), isSelected = false),
        )
    }
    // No ids: the build sends the titles themselves, so picking the first two gives "0 - 99 HP,100
    // - 199 HP". These titles are not localized.
    val horsePowerList = remember {
        mutableStateListOf(
            Amenity(title = "0 - 99 HP", isSelected = false),
            Amenity(title = "100 - 199 HP", isSelected = false),
            Amenity(title = "200 - 299 HP", isSelected = false),
            Amenity(title = "300 - 399 HP", isSelected = false),
            Amenity(title = "400 - 499 HP", isSelected = false),
        )
    }
    // As with horse power, the titles are the values sent, for example "1500 - 1999 cc".
    val engineCapacityList = remember {
        mutableStateListOf(
            Amenity(title = "0 - 499 cc", isSelected = false),
            Amenity(title = "500 - 999 cc", isSelected = false),
            Amenity(title = "1000 - 1499 cc", isSelected = false),
            Amenity(title = "1500 - 1999 cc", isSelected = false),
            Amenity(title = "2000 - 2499 cc", isSelected = false),
        )
    }
    // Ids are sent, for example "2 Doors,5+ Doors"; the titles only add the localized word.
    val doorsList = remember {
        mutableStateListOf(
            Amenity(id = "2 Doors", title = "2 " + ContextCompat.getString(context, R.string.doors), isSelected = false),
            Amenity(id = "3 Doors", title = "3 " + ContextCompat.getString(context, R.string.doors), isSelected = false),
            Amenity(id = "4 Doors", title = "4 " + ContextCompat.getString(context, R.string.doors), isSelected = false),
            Amenity(id = "5+ Doors", title = "5+ " + ContextCompat.getString(context, R.string.doors), isSelected = false),
        )
    }
    // Titles are sent, so picking 4 and 6 gives "4,6".
    val cylinderList = remember {
        mutableStateListOf(
            Amenity(title = "3", isSelected = false),
            Amenity(title = "4", isSelected = false),
            Amenity(title = "5", isSelected = false),
            Amenity(title = "6", isSelected = false),
            Amenity(title = "8", isSelected = false),
            Amenity(title = "10", isSelected = false),
        )
    }
    // Ids are comma-joined; selecting both gives "Left Hand,Right Hand".
    val steeringList = remember {
        mutableStateListOf(
            Amenity(id = "Left Hand", title = ContextCompat.getString(context, R.string.left_hand), isSelected = false),
            Amenity(id = "Right Hand", title = ContextCompat.getString(context, R.string.right_hand), isSelected = false),
        )
    }

    // Opened by the filter icons and closed by dismissal, by a finished filter build and by reset.
    var showFilterBottomSheet by rememberSaveable { mutableStateOf(false) }
    // Both flags are kept as State objects so the sheet contents they go to can change them.
    val showAmenitiesBottomSheetState = rememberSaveable { mutableStateOf(false) }
    var showAmenitiesBottomSheet by showAmenitiesBottomSheetState
    val showSearchLoacationBottomSheetState = rememberSaveable { mutableStateOf(false) }
    var showSearchLoacationBottomSheet by showSearchLoacationBottomSheetState

    // Scope for the hide animations. It is tied to this composition, so pending hides are
    // cancelled when the screen leaves.
    val scope = rememberCoroutineScope()
    val searchLocationSheetState = rememberModalBottomSheetState(true)
    // false keeps the partially expanded state for the amenities sheet.
    val regionSheetState = rememberModalBottomSheetState(false)

    // Each hide helper animates its sheet shut. It clears the flag only once the job completes and
    // the sheet reports not visible, so the ModalBottomSheet leaves composition after its
    // animation rather than partway through. This one closes the amenities sheet, which uses
    // regionSheetState.
    val hideRegionBottomSheet: () -> Unit = {
        scope.launch { regionSheetState.hide() }.invokeOnCompletion {
            if (!regionSheetState.isVisible) {
                showAmenitiesBottomSheet = false
            }
        }
    }

    // Same pattern for the location search sheet.
    val hideSearchLocationBottomSheet: () -> Unit = {
        scope.launch { searchLocationSheetState.hide() }.invokeOnCompletion {
            if (!searchLocationSheetState.isVisible) {
                showSearchLoacationBottomSheet = false
            }
        }
    }

    // Same pattern for the filter sheet; its dismiss handler clears the flag before calling this.
    val hideFilterBottomSheet: () -> Unit = {
        scope.launch { filterSheetState.hide() }.invokeOnCompletion {
            if (!filterSheetState.isVisible) {
                showFilterBottomSheet = false
            }
        }
    }

    Scaffold(
        topBar = {
            val resultFound = stringResource(R.string.result_found)
            var total = 0
            // The first loaded item carries the total result count
            if (type == "motors") {
                // The cast assumes that the items paged for "motors" are Motors and that all
                // others are Property; a null total shows 0. Until the first page arrives the
                // snapshot is empty, and the title reads the result text followed by 0.
                if (!pager.itemSnapshotList.isNullOrEmpty()) {
                    total = (pager.itemSnapshotList.items[0] as Motors).total ?: 0
                }
            } else {
                if (!pager.itemSnapshotList.isNullOrEmpty()) {
                    total = (pager.itemSnapshotList.items[0] as Property).total ?: 0
                }
            }
            TopBar(
                showBackButton = true,
                title = resultFound + " " + total,
                onEndComponent = {
                    if (type == "motors") {
                        // The motors variant has no search row, so its filter icon sits in the top
                        // bar; the property variant has its own icon in the row below.
                        Image(
                            painter = painterResource(R.drawable.ic_filter),
                            contentDescription = "filter",
                            modifier = Modifier.clickable {
                                showFilterBottomSheet = true
                            },
                        )
                    }
                },
                onBackClick = { navController.popBackStack() })
        }
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues)) {
            // Location search and filter row, for the property variant only.
            if (type != "motors") {
                Row(
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // Weights 3 and 1 split the row between this box and the filter icon.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(55.dp)
                            .border(
                                1.dp,
                                textFielOuterLine,
                                RoundedCornerShape(20.dp)
                            )
                            .weight(3f)
                            .clickable {
                                showSearchLoacationBottomSheet = true
                            },
                        contentAlignment = Alignment.CenterStart,
                    ) {
                        Row {
                            Text(
                                text = stringResource(R.string.search_by_location),
                                modifier = Modifier.padding(10.dp),
                                color = greyTextColor,
                            )

                            // Pushes the count badge to the end of the box.
                            Spacer(Modifier.weight(1f))

                            Box(
                                modifier = Modifier
                                    .padding(1.dp)
                                    .width(47.dp)
                                    .height(47.dp)
                                    .background(primaryNewColor, CircleShape),
                                contentAlignment = Alignment.Center
                            ) {
                                // Counts every entry in searchSuggestionList, selected or not,
                                // while the property filter sends only the selected ones.
                                Text(
                                    searchSuggestionList.size.toString(),
                                    modifier = Modifier.padding(start = 5.dp),
                                    color = lightWhiteSurface,
                                    style = typography.bodySmall
                                )
                            }
                        }
                    }
                    Spacer(Modifier.width(10.dp))
                    Image(
                        painter = painterResource(R.drawable.ic_filter),
                        contentDescription = "location",
                        modifier = Modifier
                            .weight(1f)
                            .clickable {
                                showFilterBottomSheet = true
                            },
                    )
                }
            }

            Spacer(Modifier.height(40.dp))

            // Also shown while the first page is loading, because the snapshot stays empty until
            // items arrive.
            if (pager.itemSnapshotList.items.isNullOrEmpty()) {
                NoDataScreen()
            } else {
                // SelectedCategoryList gets the same pager, so the list and the title count read
                // the same loaded items.
                LazyColumn(
                    content = SelectedCategoryList(pager, selectedCategoryViewModel, showLoginSheet, navController)
                )
            }

            // Content replaces the categories (the first one comes selected) and the amenities
            // and dismisses the loader; loading shows it.
            LaunchedEffect(
                categoriesState.value,
                SyncCategoriesEffect(ref(amenitiesList), ref(categoriesList), categoriesState, isShowLoader, selectedItemState)
            )

            // Restarts whenever the child categories state changes. Content replaces the list and
            // marks only index 0 selected, so children [A, B, C] arrive with A selected. Any other
            // state leaves the previous children in place.
            LaunchedEffect(childcategoriesState) {

                when (childcategoriesState) {
                    is com.ixrovia.core.uistates.Content -> {
                        // The explicit cast is needed because a delegated property cannot be
                        // smart-cast after the is check.
                        val list =
                            (childcategoriesState as com.ixrovia.core.uistates.Content).categories.orEmpty()
                        childCategoriesList.clear()
                        list.forEachIndexed { index, categoriesData ->
                            childCategoriesList.add(categoriesData.copy(isSelected = index == 0))
                        }
                    }

                    else -> {
                    }
                }
            }

            // Makes load once, as dropdown options (value = id, text = title).
            LaunchedEffect(motorMakesState.value) {
                // Restarts on every new makes state value, as the models effect below does for
                // models.
                loadMotorMakeOptions(motorMakesState, ref(motorMakeList))
            }

            LaunchedEffect(motorModelsState.value) {
                loadMotorModelOptions(ref(motorModelList), motorModelsState)
            }

            // Visible while isShowLoader is true, which SyncCategoriesEffect controls.
            ProgressBarLoading(isLoading = isShowLoader.value)

            // Build the filter JSON for the current category type
            if (getFilteredData) {
                // Runs in composition, not in an effect. At the end it sets filters and clears
                // getFilteredData, so the next composition skips this block, and that same
                // composition passes the new filters to getMyPagingData.
                if (type == "motors") {
                    Log.e("----------", "citiesList: ${citiesList.toList()}")
                    // Comma-joined ids of the selected cities, or an empty string when none is
                    // selected.
                    var selectedCities = ""
                    citiesList.filter { it.isSelected }.forEachIndexed { _, amenity ->
                        Log.e("----------", "amenity : $amenity")
                        selectedCities = if (selectedCities.isNullOrEmpty()) {
                            amenity.id.toString()
                        } else {
                            selectedCities + "," + amenity.id
                        }
                    }
                    Log.e("----------", "selectedCities : $selectedCities")
                    val selectedType = typeList.firstOrNull { it.isSelected }?.id ?: ""
                    var seats = ""
                    seatsList.filter { it.isSelected }.forEachIndexed { _, amenity ->
                        seats = if (seats.isEmpty()) amenity.id.toString() else seats + "," + amenity.id
                    }
                    var transmission = ""
                    transmissionTypeList.filter { it.isSelected }.forEachIndexed { _, amenity ->
                        transmission =
                            if (transmission.isEmpty()) amenity.id.toString() else transmission + "," + amenity.id
                    }
                    var fuelType = ""
                    fuelTypeList.filter { it.isSelected }.forEachIndexed { _, amenity ->
                        fuelType = if (fuelType.isEmpty()) amenity.id.toString() else fuelType + "," + amenity.id
                    }
                    // Horse power, engine capacity and cylinders join titles rather than ids, to
                    // match their lists.
                    var horsePower = ""
                    horsePowerList.filter { it.isSelected }.forEachIndexed { _, amenity ->
                        horsePower =
                            if (horsePower.isEmpty()) amenity.title.toString() else horsePower + "," + amenity.title
                    }
                    var engineCapacity = ""
                    engineCapacityList.filter { it.isSelected }.forEachIndexed { _, amenity ->
                        engineCapacity = if (engineCapacity.isEmpty()) {
                            amenity.title.toString()
                        } else {
                            engineCapacity + "," + amenity.title
                        }
                    }
                    var doors = ""
                    doorsList.filter { it.isSelected }.forEachIndexed { _, amenity ->
                        doors = if (doors.isEmpty()) amenity.id.toString() else doors + "," + amenity.id
                    }
                    var cylinders = ""
                    cylinderList.filter { it.isSelected }.forEachIndexed { _, amenity ->
                        cylinders = if (cylinders.isEmpty()) amenity.title.toString() else cylinders + "," + amenity.title
                    }
                    var steering = ""
                    steeringList.filter { it.isSelected }.forEachIndexed { _, amenity ->
                        steering = if (steering.isEmpty()) amenity.id.toString() else steering + "," + amenity.id
                    }
                    // The arguments are positional and must stay in the order getFilteredMotors
                    // declares. Price and year floats are truncated with toInt, and query is
                    // passed along with the selections.
                    val filteredMotors = selectedCategoryViewModel.getFilteredMotors(
                        selectedCities,
                        query,
                        priceValue1.toInt().toString(),
                        priceValue2.toInt().toString(),
                        selectedType,
                        yearValue1.toInt().toString(),
                        yearValue2.toInt().toString(),
                        seats,
                        transmission,
                        fuelType,
                        horsePower,
                        engineCapacity,
                        doors,
                        cylinders,
                        steering,
                        makeId,
                        makeModel,
                    )
                    Log.e("***********", "filterJson: $filteredMotors")
                    // Assigning the new JSON is what reloads the list. The flag is then cleared so
                    // the build does not repeat, and the sheet is closed through its flag without
                    // the hide animation.
                    filters = filteredMotors
                    getFilteredData = false
                    showFilterBottomSheet = false
                } else {
                    val categoryId = if (categoriesList.isNotEmpty()) {
                        // first throws NoSuchElementException unless one category is selected. The
                        // effect that fills categoriesList selects index 0, and reset reselects
                        // it. When the selected category has children, the picked child's id (else
                        // the one the list marks selected) is sent instead. Without categories, or
                        // with a null id, the screen's own category is sent.
                        val selectedCategory = categoriesList.first { it.isSelected == true }
                        selectedCategory.id?.toInt()
                        if (selectedCategory.hasChild == true) {
                            (childCategoriesList.firstOrNull { it.id == selectedItem }
                                ?: childCategoriesList.first { it.isSelected == true }).id?.toInt() ?: categoryID
                        } else {
                            selectedCategory.id?.toInt() ?: categoryID
                        }
                    } else {
                        categoryID
                    }
                    // Comma-joined ids of the selected amenities; an empty list, or one with
                    // nothing selected, gives an empty string.
                    val selectedAmenities = if (amenitiesList.isNotEmpty()) {
                        var amenities = ""
                        amenitiesList.filter { it.isSelected }.forEachIndexed { _, amenity ->
                            amenities = if (amenities.isNullOrEmpty()) {
                                amenity.id.toString()
                            } else {
                                amenities + "," + amenity.id
                            }
                        }
                        amenities
                    } else {
                        ""
                    }
                    val listedBy = if (listedByList.isNotEmpty()) {
                        listedByList.firstOrNull { it.isSelected }?.id?.lowercase(Locale.getDefault()) ?: ""
                    } else {
                        ""
                    }
                    // Locations are sent by title, not by id, and only the selected suggestions
                    // count.
                    var locations = ""
                    searchSuggestionList.filter { it.isSelected }.forEachIndexed { _, amenity ->
                        locations = if (locations.isEmpty()) amenity.title.toString() else locations + "," + amenity.title
                    }
                    // Studio wins over the count: studioSelected with 3 beds sends "studio", 3
                    // beds alone sends "3", and 0 sends an empty string.
                    val bedrooms = if (studioSelected) {
                        "studio"
                    } else if (numOfBeds > 0) {
                        numOfBeds.toString()
                    } else {
                        ""
                    }
                    val bathrooms = if (numOfBathrooms > 0) numOfBathrooms.toString() else ""
                    // Positional arguments, in the order getFilteredProperties declares. The
                    // furnish type sends the first selected id, which is "All" when untouched; the
                    // two ads flags come from adsByList by index.
                    val filteredProperties = selectedCategoryViewModel.getFilteredProperties(
                        categoryId,
                        query,
                        priceValue1.toInt().toString(),
                        priceValue2.toInt().toString(),
                        bedrooms,
                        bathrooms,
                        areaValue1.toInt().toString(),
                        areaValue2.toInt().toString(),
                        furnishTypeList.first { it.isSelected }.id.toString(),
                        adsByList[0].isSelected,
                        adsByList[1].isSelected,
                        selectedAmenities,
                        listedBy,
                        locations,
                    )
                    Log.e("***********", "filterJson: $filteredProperties")
                    // Same ending as the motors branch: the new filters reload the list, the flag
                    // is cleared and the sheet flag is set to false.
                    filters = filteredProperties
                    getFilteredData = false
                    showFilterBottomSheet = false
                }
            }

            if (showFilterBottomSheet) {
                // Dismissal clears the flag at once and then calls the hide helper, so the sheet
                // leaves composition without waiting for the animation.
                ModalBottomSheet(
                    onDismissRequest = {
                        showFilterBottomSheet = false
                        hideFilterBottomSheet()
                    },
                    sheetState = filterSheetState,
                ) {
                    CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
                        // Returns a content function that is invoked here with the sheet's
                        // ColumnScope. Lists travel as refs and single values as MutableState, so
                        // whatever the sheet changes is read by the filter build and the reset in
                        // this screen on the next composition.
                        SelectedCategoryBottomSheetContent(
                            type = type ?: "",
                            localDirection = ref(layoutDirection),
                            motorMakeList = ref(motorMakeList),
                            motorModelList = ref(motorModelList),
                            citiesList = ref(citiesList),
                            typeList = ref(typeList),
                            seatsList = ref(seatsList),
                            transmissionTypeList = ref(transmissionTypeList),
                            fuelTypeList = ref(fuelTypeList),
                            horsePowerList = ref(horsePowerList),
                            engineCapacityList = ref(engineCapacityList),
                            doorsList = ref(doorsList),
                            cylinderList = ref(cylinderList),
                            steeringList = ref(steeringList),
                            isRTL = isRTL,
                            makeIdState = makeIdState,
                            makeModelState = makeModelState,
                            priceValue1State = priceValue1State,
                            priceSliderPositionState = priceSliderPosition,
                            priceValue2State = priceValue2State,
                            yearValue1State = yearValue1State,
                            yearSliderPositionState = yearSliderPosition,
                            yearValue2State = yearValue2State,
                            resetAllState = resetAllState,
                            getFilteredDataState = getFilteredDataState,
                            categoriesList = ref(categoriesList),
                            amenitiesList = ref(amenitiesList),
                            childCategoriesList = ref(childCategoriesList),
                            searchSuggestionList = ref(searchSuggestionList),
                            furnishTypeList = ref(furnishTypeList),
                            listedByList = ref(listedByList),
                            adsByList = ref(adsByList),
                            showSearchLoacationBottomSheetState = showSearchLoacationBottomSheetState,
                            showAmenitiesBottomSheetState = showAmenitiesBottomSheetState,
                            numOfBedsState = numOfBedsState,
                            studioSelectedState = studioSelectedState,
                            numOfBathroomsState = numOfBathroomsState,
                            areaSliderPositionState = areaSliderPosition,
                            areaValue1State = areaValue1State,
                            areaValue2State = areaValue2State,
                            selectedItemState = selectedItemState,
                            selectedCategoryViewModel = selectedCategoryViewModel,
                        ).invoke(this)
                    }
                }
            }

            // The amenities sheet works on amenitiesList itself; its selections are sent by the
            // next property filter build.
            if (showAmenitiesBottomSheet) {
                ModalBottomSheet(
                    onDismissRequest = {
                        showAmenitiesBottomSheet = false
                        hideRegionBottomSheet()
                    },
                    sheetState = regionSheetState,
                ) {
                    AmenitiesBottomSheetContent(ref(amenitiesList), scope, showAmenitiesBottomSheetState)
                }
            }

            // In the property variant, dismissing the location sheet requests a filter build at
            // once, so location changes apply without the filter sheet. The motors variant only
            // hides it.
            if (showSearchLoacationBottomSheet) {
                ModalBottomSheet(
                    onDismissRequest = {
                        hideSearchLocationBottomSheet()
                        if (type != "motors") {
                            getFilteredData = true
                        }
                    },
                    sheetState = searchLocationSheetState,
                ) {
                    SearchLocationBottomSheetContent(
                        ref(searchSuggestionList), showSearchLoacationBottomSheetState, type ?: "", getFilteredDataState, scope
                    )
                }

            }
        }

        // Runs in composition and clears resetAll at the end, so one request gives one reset. Each
        // list is rebuilt from copies with isSelected false, then cleared and refilled, so the
        // change shows up as a change of the list's elements.
        if (resetAll) {
            if (type == "motors") {
                val resetCities = citiesList.map { it.copy(isSelected = false) }
                citiesList.clear()
                citiesList.addAll(resetCities)
                val resetTypes = typeList.map { it.copy(isSelected = false) }
                typeList.clear()
                typeList.addAll(resetTypes)
                val resetSeats = seatsList.map { it.copy(isSelected = false) }
                seatsList.clear()
                seatsList.addAll(resetSeats)
                val resetTransmissions = transmissionTypeList.map { it.copy(isSelected = false) }
                transmissionTypeList.clear()
                transmissionTypeList.addAll(resetTransmissions)
                val resetFuelTypes = fuelTypeList.map { it.copy(isSelected = false) }
                fuelTypeList.clear()
                fuelTypeList.addAll(resetFuelTypes)
                val resetHorsePowers = horsePowerList.map { it.copy(isSelected = false) }
                horsePowerList.clear()
                horsePowerList.addAll(resetHorsePowers)
                val resetEngineCapacities = engineCapacityList.map { it.copy(isSelected = false) }
                engineCapacityList.clear()
                engineCapacityList.addAll(resetEngineCapacities)
                val resetDoors = doorsList.map { it.copy(isSelected = false) }
                doorsList.clear()
                doorsList.addAll(resetDoors)
                val resetCylinders = cylinderList.map { it.copy(isSelected = false) }
                cylinderList.clear()
                cylinderList.addAll(resetCylinders)
                val resetSteering = steeringList.map { it.copy(isSelected = false) }
                steeringList.clear()
                steeringList.addAll(resetSteering)
                // Make and model selections are emptied, and the year slider range and values go
                // back to 1995..2024.
                makeId = ""
                makeModel = ""
                yearSliderPosition.value = 1995f..2024f
                yearValue1 = 1995f
                yearValue2 = 2024f
            } else {
                // Property reset: amenities, listed-by and ads flags are cleared, the first
                // category and the "All" furnish type are selected again, and the counters return
                // to zero.
                val resetAmenities = amenitiesList.map { it.copy(isSelected = false) }
                amenitiesList.clear()
                amenitiesList.addAll(resetAmenities)
                val resetListedBy = listedByList.map { it.copy(isSelected = false) }
                listedByList.clear()
                listedByList.addAll(resetListedBy)
                val resetCategories = categoriesList.map { it.copy(isSelected = false) }
                if (resetCategories.isNotEmpty()) {
                    // Index 0 is selected on the fresh copy before it goes into the list. If it
                    // has children, they are requested again, and the child effect refills
                    // childCategoriesList from childCategoriesData with its first entry selected.
                    // A null id is passed on as null, and getCategoryJson then receives 0.
                    resetCategories[0].let { data ->
                        data.isSelected = true
                        if (data.hasChild == true) {
                            selectedCategoryViewModel.getChildCategories(
                                null,
                                null,
                                data.id?.toInt(),
                                selectedCategoryViewModel.getCategoryJson(data.id?.toInt() ?: 0).toString(),
                                true
                            )
                        }
                    }
                }
                categoriesList.clear()
                categoriesList.addAll(resetCategories)
                // Without a picked child, the property build falls back to the child the list
                // marks selected.
                selectedItem = ""
                // Area values go to 0 and 40000, which matches the range set below; beds, studio
                // and bathrooms go back to no filter.
                areaValue1 = 0f
                areaValue2 = 40000f
                numOfBeds = 0
                studioSelected = false
                numOfBathrooms = 0
                val resetFurnishTypes = furnishTypeList.map { it.copy(isSelected = false) }
                if (resetFurnishTypes.isNotEmpty()) {
                    resetFurnishTypes[0].isSelected = true
                }
                furnishTypeList.clear()
                furnishTypeList.addAll(resetFurnishTypes)
                // Removes every location suggestion, so the badge shows 0 and no location is sent.
                searchSuggestionList.clear()
                val resetAdsBy = adsByList.map { it.copy(isSelected = false) }
                adsByList.clear()
                adsByList.addAll(resetAdsBy)
            }
            // Common to both variants. Setting filters to null reloads the list unfiltered for the
            // route's category, and with the query empty the next build sends no keyword.
            resetAll = false
            showFilterBottomSheet = false
            query = ""
            filters = null
            // Price goes back to its starting range and values in both variants. The area range is
            // set here for both as well, though only the property filter uses it.
            priceSliderPosition.value = 0f..100000000f
            areaSliderPosition.value = 0f..40000f
            priceValue1 = 0f
            priceValue2 = 1e8f
        }
    }
}

/** The sheet contents read the screen's lists through object refs. */
private fun <T> ref(value: T): Ref.ObjectRef<T> = Ref.ObjectRef<T>().apply { element = value }
