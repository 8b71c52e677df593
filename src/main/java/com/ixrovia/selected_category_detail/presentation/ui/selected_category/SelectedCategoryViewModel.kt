/*
 * Holds the state for a category listing screen. During init it reads filter settings from the
 * saved-state handle, then loads a category's products together with amenities, the child
 * categories of the first product, and motor makes and models. Each of these is published as a
 * read-only state flow. Every loader sets its flow to a loading state first, then replaces it with
 * content or a non-loading state as results arrive. It also builds paged ad listings through a
 * Pager over PropertyPagingSource and assembles JSON filter bodies for motors and properties.
 * Favorite toggles check the stored login flag before making any request.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

import android.content.Context
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.ixrovia.common.models.filters.FiltersData
import com.ixrovia.common.observers.AppObservers
import com.ixrovia.core.network.Resource
import com.ixrovia.core.network.sources.ApiRemoteDataSource
import com.ixrovia.core.uistates.CategoriesUiState
import com.ixrovia.core.uistates.motormakes.MotorMakesUiState
import com.ixrovia.core.uistates.motormodels.MotorModelsUiState
import com.ixrovia.core.util.AppPreferences
import com.ixrovia.core.util.Constants
import com.ixrovia.data.repository.home.mapper.MotorsMapper
import com.ixrovia.data.repository.home.mapper.PropertiesMapper
import com.ixrovia.data.repository.home.pagingsource.PropertyPagingSource
import com.ixrovia.domain.usecases.amenities.GetAmenitiesUseCase
import com.ixrovia.domain.usecases.favorite.FavoriteUseCase
import com.ixrovia.domain.usecases.home.GetCategoriesUseCase
import com.ixrovia.domain.usecases.motors_make_model.GetMotorsMakeUseCase
import com.ixrovia.domain.usecases.motors_make_model.GetMotorsModelUseCase
import com.ixrovia.selected_category_detail.presentation.ui.selected_category.uistates.Content
import com.ixrovia.selected_category_detail.presentation.ui.selected_category.uistates.ErrorState
import com.ixrovia.selected_category_detail.presentation.ui.selected_category.uistates.LoadingState
import com.ixrovia.selected_category_detail.presentation.ui.selected_category.uistates.SelectedCategoriesUiState
import com.squareup.moshi.Moshi
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip
import org.json.JSONObject

/**
 * Created by Hilt; savedStateHandle is used only during init and is not kept as a property.
 */
@HiltViewModel
class SelectedCategoryViewModel @Inject constructor(
    private val apiRemoteDataSource: ApiRemoteDataSource,
    private val propertiesMapper: PropertiesMapper,
    private val motorsMapper: MotorsMapper,
    private val getCategoriesUseCase: GetCategoriesUseCase,
    private val getAmenitiesUseCase: GetAmenitiesUseCase,
    private val appPreferences: AppPreferences,
    private val favoriteUseCase: FavoriteUseCase,
    private val getMotorsMakeUseCase: GetMotorsMakeUseCase,
    private val getMotorsModelUseCase: GetMotorsModelUseCase,
    @ApplicationContext private val context: Context,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Main screen state: starts as LoadingState(false), becomes LoadingState(true) when
     * getCategories starts, and then receives Content or ErrorState.
     */
    private val _categoriesData =
        kotlinx.coroutines.flow.MutableStateFlow<SelectedCategoriesUiState>(
            LoadingState(false)
        )
    val categoriesData = _categoriesData.asStateFlow()

    /**
     * Driven by getChildCategories, which getCategories also calls when the first product it
     * receives has children.
     */
    private val _childCategoriesData =
        kotlinx.coroutines.flow.MutableStateFlow<CategoriesUiState>(
            com.ixrovia.core.uistates.LoadingState(false)
        )
    val childCategoriesData = _childCategoriesData.asStateFlow()
    /**
     * Loaded from init only when the parsed filter type is "motors".
     */
    private val _motorMakesData =
        kotlinx.coroutines.flow.MutableStateFlow<MotorMakesUiState>(
            com.ixrovia.core.uistates.motormakes.LoadingState(
                false
            )
        )
    val motorMakesData = _motorMakesData.asStateFlow()

    /**
     * Loaded only when getMotorModels is called with a make.
     */
    private val _motorModelsData =
        kotlinx.coroutines.flow.MutableStateFlow<MotorModelsUiState>(
            com.ixrovia.core.uistates.motormodels.LoadingState(
                false
            )
        )
    val motorModelsData = _motorModelsData.asStateFlow()


    /**
     * Public and mutable; set from the parsed filters in init, and categoryID is read later by
     * getFilteredMotors to fill its category_id.
     */
    var categoryID: Int? = null
    var keyword: String? = null

    init {
        // If the key is missing, parsing is skipped and the result is null. When parsing yields null,
        // nothing below runs and every state stays at its initial non-loading value.
        val filtersDataString = savedStateHandle.get<String>("filtersData") ?: ""
        // Lenient Moshi parsing accepts some JSON that strict parsing would reject.
        val result = if (filtersDataString.isEmpty()) null else Moshi.Builder().build().adapter(FiltersData::class.java).lenient()
            .fromJson(filtersDataString)

        if (result != null) {
            categoryID = result.categoryID
            keyword = result.keyword

            // Only makes load here; models wait for a make to be chosen through getMotorModels.
            if (result.type == "motors") {
                getMotorMakes()
            }

            // The !! below is covered by this check, since nothing else writes categoryID between
            // the assignment above and this line.
            if (categoryID != null) {
                getCategories(
                    null, null, categoryID,
                    getCategoryJson(categoryID!!).toString(), true
                )
            }
        }
    }

    fun getChildCategories(
        showScreen: Int?, afl: Int?, categoryID: Int?,
        header: String, includeChild: Boolean
    ) {
        viewModelScope.launch {

            // A SUCCESS emission with non-null data replaces this loading state and an ERROR
            // emission ends it. LOADING emissions leave it as it is.
            _childCategoriesData.value = com.ixrovia.core.uistates.LoadingState(true)

            // Each call launches its own collection without cancelling an earlier one, so
            // overlapping calls run side by side and the last write to the state wins.
            getCategoriesUseCase.invoke(showScreen, afl, categoryID, header, includeChild)
                .collect {
                    when (it.status) {
                        Resource.Status.SUCCESS -> {

                            it.data?.let {
                                _childCategoriesData.value =
                                    com.ixrovia.core.uistates.Content(it.products)
                            }
                        }

                        Resource.Status.LOADING -> {}
                        Resource.Status.ERROR -> {
                            _childCategoriesData.value = com.ixrovia.core.uistates.LoadingState(false)
                        }
                    }
                }
        }
    }

    /**
     * Same pattern as getChildCategories: LoadingState(true) first, SUCCESS with data posts the
     * getChats list as Content, and ERROR returns to LoadingState(false).
     */
    fun getMotorMakes() {
        viewModelScope.launch {

            _motorMakesData.value = com.ixrovia.core.uistates.motormakes.LoadingState(true)

            getMotorsMakeUseCase.invoke().collect {
                when (it.status) {
                    Resource.Status.SUCCESS -> {

                        it.data?.let {
                            _motorMakesData.value = com.ixrovia.core.uistates.motormakes.Content(
                                it.getChats
                            )
                        }
                    }

                    Resource.Status.LOADING -> {}
                    Resource.Status.ERROR -> {
                        _motorMakesData.value = com.ixrovia.core.uistates.motormakes.LoadingState(false)
                    }
                }
            }
        }
    }

    /**
     * makeID is passed straight to the use case; choosing another make starts a new collection
     * while the earlier one may still be running.
     */
    fun getMotorModels(makeID: Int) {
        viewModelScope.launch {

            _motorModelsData.value = com.ixrovia.core.uistates.motormodels.LoadingState(true)

            getMotorsModelUseCase.invoke(makeID).collect {
                when (it.status) {
                    Resource.Status.SUCCESS -> {

                        it.data?.let {
                            _motorModelsData.value = com.ixrovia.core.uistates.motormodels.Content(
                                it.getChats
                            )
                        }
                    }

                    Resource.Status.LOADING -> {}
                    Resource.Status.ERROR -> {
                        _motorModelsData.value = com.ixrovia.core.uistates.motormodels.LoadingState(false)
                    }
                }
            }
        }
    }

    /**
     * Builds the header used for category requests. For example, getCategoryJson(12) gives an
     * object whose CATEGORY_ID key holds 12 and whose INCLUDE_CHILD key holds true, while
     * SHOW_ON_SCREEN and AFL hold JSON null. Init and getCategories pass its toString() as the
     * header argument.
     */
    fun getCategoryJson(categoryID: Int): JSONObject {
        return JSONObject().apply {
            put(Constants.SHOW_ON_SCREEN, JSONObject.NULL)
            put(Constants.AFL, JSONObject.NULL)
            put(Constants.CATEGORY_ID, categoryID)
            put(Constants.INCLUDE_CHILD, true)
        }
    }

    /**
     * Loads a category's products and the amenities list together and turns each pair into one
     * Content state.
     */
    private fun getCategories(
        showScreen: Int?, afl: Int?, categoryID: Int?,
        header: String, includeChild: Boolean
    ) {
        // Runs on the IO dispatcher; StateFlow value writes are thread-safe, so the state can be
        // set from here.
        viewModelScope.launch(Dispatchers.IO) {
            _categoriesData.value = LoadingState(true)
            try {
                val categoryData =
                    getCategoriesUseCase.invoke(
                        showScreen,
                        afl,
                        categoryID,
                        header,
                        includeChild
                    )
                val amenitiesData = getAmenitiesUseCase.invoke()
                // zip pairs the n-th emission of each flow and stops when either flow completes.
                // If categories emit LOADING then SUCCESS and amenities do the same, two Content
                // values are produced, one for each matching pair.
                categoryData.zip(
                    amenitiesData
                ) { category, amenities ->
                    // Preselect the first category and load its children if it has any
                    if (category.data?.products?.isNotEmpty() == true) {
                        // Mutates the product object that goes into the Content built below, so
                        // that Content carries the first item as selected.
                        category.data?.products?.get(
                            0
                        )?.isSelected =
                            true
                        // getChildCategories launches its own coroutine and returns at once, so
                        // this lambda does not wait for children. The 0 fallback is used only for
                        // the header, when the id is null.
                        if (category.data?.products?.get(0)
                                ?.hasChild == true
                        ) getChildCategories(
                            null,
                            null,
                            category.data?.products?.get(0)?.id?.toInt(),
                            getCategoryJson(category.data?.products?.get(0)?.id?.toInt() ?: 0).toString(),
                            true
                        )
                    }
                    // Built for every zipped pair, even when a side has no data; in that case the
                    // matching list is null.
                    Content(category.data?.products, amenities.data?.products)
                }
                    .catch { e ->
                        _categoriesData.value = ErrorState(e.message.toString())
                    }
                    .flowOn(Dispatchers.IO)
                    .collect {
                        // Each zipped Content replaces the state. The catch above turns upstream
                        // exceptions into ErrorState via e.message.toString(), which gives the
                        // text "null" when the exception has no message.
                        _categoriesData.value = it
                    }
            } catch (e: Exception) {
                // Exceptions thrown by the invoke calls or by the collector are only printed;
                // _categoriesData is not changed here.
                e.printStackTrace()
            }
        }
    }

    /**
     * Each call builds a new Pager with pages of 20 items. Its flow is cached in viewModelScope,
     * so resubscribing to the same returned flow reuses loaded pages, while calling this again
     * starts over. The factory lambda makes a fresh PropertyPagingSource, with the same arguments,
     * whenever Paging needs one, such as on refresh.
     */
    fun getMyPagingData(
        userID: String? = null,
        categoryID: Int? = null,
        filters: JSONObject? = null,
        type: String? = null
    ): Flow<PagingData<Any>> {

        Log.e("*********", "getMyPagingData = true and type = $type")
        val pager = Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                PropertyPagingSource(
                    apiRemoteDataSource,
                    propertiesMapper,
                    motorsMapper,
                    userID,
                    filters,
                    categoryID,
                    type,
                    context
                )
            })

        val transFlow = pager.flow.map { pagingData: PagingData<Any> ->
            pagingData.map {
                it
            }
        }.cachedIn(viewModelScope)

        return transFlow
    }

    /**
     * Every empty string becomes JSON null, so the key is still sent. For example, seats "" gives
     * "seats": null, while seats "5" gives "seats": "5". Some keys differ from their parameter
     * names: engineCapacity goes under "engine" and cylinders under "cylinder".
     */
    fun getFilteredMotors(
        cities: String?, keyword: String, startPrice: String,
        endPrice: String, type: String, startYear: String,
        endYear: String, seats: String, transmissionType: String,
        fuelType: String, horsePower: String, engineCapacity: String,
        doors: String, cylinders: String, steeringSide: String,
        make_id: String, model_id: String
    ): JSONObject {
        return JSONObject().apply {
            // This comes from the categoryID property set in init, not from a parameter. If that
            // property is null, a JSON null is sent.
            put("category_id", categoryID?.toString() ?: JSONObject.NULL)
            // org.json's put with a null value removes the key. A null cities therefore leaves
            // "cities" out of the body entirely, while an empty one sends JSON null.
            put("cities", if (cities == null) null else cities.ifEmpty { JSONObject.NULL })
            put("start_price", if (startPrice.isEmpty()) JSONObject.NULL else startPrice)
            put("end_price", if (endPrice.isEmpty()) JSONObject.NULL else endPrice)
            put("type", if (type.isEmpty()) JSONObject.NULL else type)
            put("start_year", if (startYear.isEmpty()) JSONObject.NULL else startYear)
            put("end_year", if (endYear.isEmpty()) JSONObject.NULL else endYear)
            put("keyword", if (keyword.isEmpty()) JSONObject.NULL else keyword)
            put("seats", if (seats.isEmpty()) JSONObject.NULL else seats)
            put(
                "transmissionType",
                if (transmissionType.isEmpty()) JSONObject.NULL else transmissionType
            )
            put("fuelType", if (fuelType.isEmpty()) JSONObject.NULL else fuelType)
            put("horsePower", if (horsePower.isEmpty()) JSONObject.NULL else horsePower)
            put("engine", if (engineCapacity.isEmpty()) JSONObject.NULL else engineCapacity)
            put("doors", if (doors.isEmpty()) JSONObject.NULL else doors)
            put("cylinder", if (cylinders.isEmpty()) JSONObject.NULL else cylinders)
            put("steering_side", if (steeringSide.isEmpty()) JSONObject.NULL else steeringSide)
            put("make_id", if (make_id.isEmpty()) JSONObject.NULL else make_id)
            put("model_id", if (model_id.isEmpty()) JSONObject.NULL else model_id)
        }
    }

    /**
     * Unlike getFilteredMotors, this takes categoryID as a parameter. Only bedrooms, bathrooms,
     * keyword, amenities and location turn empty into JSON null; prices, areas, furnished and
     * postedBy are sent as given, empty strings included.
     */
    fun getFilteredProperties(
        categoryID: Int?, keyword: String, startPrice: String,
        endPrice: String, bedrooms: String, bathRoom: String,
        areaStart: String, areaEnd: String, furnished: String,
        isAdsByVideo: Boolean, isAdsBy360: Boolean, amenities: String,
        postedBy: String, location: String
    ): JSONObject {
        val json = JSONObject().apply {
            // The category chosen in the sheet; the screen lists that category's ads.
            put("category_id", categoryID)
            put("start_price", startPrice)
            put("end_price", endPrice)
            put("bedrooms", if (bedrooms.isEmpty()) JSONObject.NULL else bedrooms)
            put("bathrooms", if (bathRoom.isEmpty()) JSONObject.NULL else bathRoom)
            put("keyword", keyword.ifEmpty { JSONObject.NULL })
            put("area_start", areaStart)
            put("area_end", areaEnd)
            // Lowercased with the device's default locale, so "Yes" becomes "yes".
            put("furnished", furnished.lowercase(Locale.getDefault()))
            // Both flags are sent as JSON booleans, not strings.
            put("is_ads_with_video", isAdsByVideo)
            put("posted_by", postedBy)
            put("is_with_360", isAdsBy360)
            put("amenities", if (amenities.isEmpty()) JSONObject.NULL else amenities)
            // The location parameter goes under the exclude_locations key.
            put("exclude_locations", if (location.isEmpty()) JSONObject.NULL else location)
        }
        return json
    }

    /**
     * Reads the stored login flag; suspends because the preference read does.
     */
    suspend fun isUserLoggedIn(): Boolean {
        return appPreferences.getPrefBoolean(Constants.IS_LOGGED_IN)
    }

    /** A request that fails calls onFailed. */
    fun addFavorite(like: Boolean, itemID: Int, type: String, onFailed: () -> Unit = {}, showLoginSheet: () -> Unit) {
        viewModelScope.launch {
            // When the flag is false, showLoginSheet runs and no favorite request is made.
            val isLoggedIn = isUserLoggedIn()
            if (isLoggedIn) {
                try {
                    favoriteUseCase.invoke(like, itemID, type)
                        .collect {
                            // Runs for every emission of the favorite flow, whatever its status,
                            // so a flow that emits several times refreshes several times.
                            AppObservers.refreshData()
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // onFailed runs only when the flow throws; an emission that reports failure
                    // without throwing still reaches refreshData above.
                    onFailed()
                }
            } else {
                showLoginSheet()
            }
        }
    }
}
