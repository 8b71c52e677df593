/*
 * Loads the detail of one listing, either a motor or a property, and exposes it to the UI as state
 * flows. The listing is chosen in init from a URL-encoded JSON argument that holds an id and a
 * type. The same item is reloaded on each emission of AppObservers.favoriteRefreshTrigger. Loading
 * and error states for both kinds of listing go to propertiesData, while motorData only ever
 * receives loaded motor content. addFavorite checks the stored login flag before calling the
 * favorite use case, and navigateToSeeAllScreen encodes filters into a navigation route.
 */
package com.ixrovia.feature_category_detail.presentation.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.ixrovia.common.models.categories.CategoryTypeModel
import com.ixrovia.common.models.filters.FiltersData
import com.ixrovia.common.observers.AppObservers
import com.ixrovia.common.theme.utils.Destinations
import com.ixrovia.common.theme.utils.Utils
import com.ixrovia.core.network.Resource
import com.ixrovia.core.responses.login.User
import com.ixrovia.core.uistates.motor_detail.MotorContent
import com.ixrovia.core.uistates.motor_detail.MotorDetailUiState
import com.ixrovia.core.uistates.motor_detail.MotorLoadingState
import com.ixrovia.core.uistates.property_detail.PropertyContent
import com.ixrovia.core.uistates.property_detail.PropertyDetailUiState
import com.ixrovia.core.uistates.property_detail.PropertyErrorState
import com.ixrovia.core.uistates.property_detail.PropertyLoadingState
import com.ixrovia.core.util.AppPreferences
import com.ixrovia.core.util.Constants
import com.ixrovia.domain.usecases.favorite.FavoriteUseCase
import com.ixrovia.domain.usecases.motor_detail.GetMotorDetailUseCase
import com.ixrovia.domain.usecases.property_detail.GetPropertyDetailUseCase
import com.squareup.moshi.Moshi
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class PropertyDetailViewModel @Inject constructor(
    private val getPropertyDetailUseCase: GetPropertyDetailUseCase,
    private val getMotorDetailUseCase: GetMotorDetailUseCase,
    private val appPreferences: AppPreferences,
    private val favoriteUseCase: FavoriteUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Starts as PropertyLoadingState(false). The motor fetch also writes its loading and error
     * states here.
     */
    private val _propertiesData =
        MutableStateFlow<PropertyDetailUiState>(PropertyLoadingState(false))
    val propertiesData = _propertiesData.asStateFlow()

    /**
     * Only getMotorDetail writes here, and only when a fetch succeeds with non-null data.
     */
    private val _motorData = MutableStateFlow<MotorDetailUiState>(MotorLoadingState(false))
    val motorData = _motorData.asStateFlow()

    /**
     * Stays "" until getUserID finds stored user details, and also when the stored id is null.
     */
    var userID = MutableStateFlow("")
    /**
     * Null until the preference read finishes, so the UI can tell "not yet known" apart from
     * false.
     */
    private val _loginState = MutableStateFlow<Boolean?>(null)
    val loginState = _loginState.asStateFlow()

    init {
        isUserLoggedIN()
        getUserID()
        // The argument arrives URL-encoded and is decoded before it is parsed as JSON.
        val itemDetails = savedStateHandle.get<String>("propertyID")?.let {
            Utils.decodeURL(it)
        }
        // The adapter is lenient, so JSON that is not strictly formatted is still accepted.
        val jsonAdapter = Moshi.Builder().build().adapter(CategoryTypeModel::class.java)
            .lenient()
        val data = jsonAdapter.fromJson(itemDetails)
        data?.let {
            // Only the exact type "motors" takes the motor path; any other type, null included,
            // loads a property. A missing id becomes 0.
            if (it.type == "motors") getMotorDetail(it.id ?: 0)
            else getPropertiesDetail(it.id ?: 0)
            // Registered once, with the same id and type, so every refresh reloads the item first
            // shown.
            observeRefreshTrigger(it.id ?: 0, it.type)
        }
    }

    /**
     * Collection lasts as long as viewModelScope. Each emission runs a full fetch, which starts by
     * setting PropertyLoadingState(true).
     */
    private fun observeRefreshTrigger(propertyID: Int, type: String?) {
        viewModelScope.launch {
            AppObservers.favoriteRefreshTrigger
                .onEach {
                    if (type == "motors") {
                        getMotorDetail(propertyID)
                    } else {
                        getPropertiesDetail(propertyID)
                    }
                }
                .collect()
        }
    }

    fun getMotorDetail(motorID: Int) {
        // Loading is shown on the property state before the coroutine starts. A successful motor
        // fetch does not reset it, so propertiesData stays in this loading state.
        _propertiesData.value = PropertyLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                getMotorDetailUseCase.invoke(motorID).collect { result ->
                    when (result.status) {
                        // Ignored because the loading state was already set before launch.
                        Resource.Status.LOADING -> {}
                        Resource.Status.SUCCESS -> {
                            // A SUCCESS with null data changes nothing.
                            result.data?.let { response ->
                                withContext(Dispatchers.Main) {
                                    _motorData.value =
                                        MotorContent(response)
                                }
                            }
                        }

                        // A null message becomes the text "null" through toString.
                        Resource.Status.ERROR -> {
                            withContext(Dispatchers.Main) {
                                _propertiesData.value =
                                    PropertyErrorState(result.message.toString())
                            }
                        }
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                // MutableStateFlow accepts writes from any thread, so this runs without switching
                // to Main.
                _propertiesData.value = PropertyErrorState(e.message.toString())
            }
        }
    }

    fun getPropertiesDetail(propertyID: Int) {
        // Set before launching, so the UI shows loading at once. Each refresh passes through this
        // state again.
        _propertiesData.value = PropertyLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                getPropertyDetailUseCase.invoke(propertyID).collect { result ->
                    when (result.status) {
                        Resource.Status.LOADING -> {}
                        Resource.Status.SUCCESS -> {
                            // A SUCCESS with null data leaves the loading state in place.
                            result.data?.let { response ->
                                withContext(Dispatchers.Main) {
                                    _propertiesData.value =
                                        PropertyContent(response)

                                }
                            }

                        }

                        Resource.Status.ERROR -> {
                            withContext(Dispatchers.Main) {
                                _propertiesData.value =
                                    PropertyErrorState(result.message.toString())
                            }
                        }
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                _propertiesData.value = PropertyErrorState(e.message.toString())
            }
        }
    }

    /**
     * Lets the UI push its own error text into the property state.
     */
    fun onErrorState(error: String) {
        _propertiesData.value = PropertyErrorState(error)
    }

    fun navigateToSeeAllScreen(
        navHostController: NavHostController,
        userID: String,
        type: String,
        categoryID: Int,
    ) {
        // The selected-category list shows only the ads of userID (the listing's owner).
        val filtersData = FiltersData(
            categoryID = categoryID,
            type = type,
            userID = userID
        )

        // The filters are serialised to JSON and then URL-encoded, so braces and quotes fit in one
        // route segment; for example "{" becomes "%7B".
        val jsonFilters =
            Moshi.Builder().build().adapter(FiltersData::class.java)
                .toJson(filtersData)
        val encodeFilter = URLEncoder.encode(jsonFilters, StandardCharsets.UTF_8.toString())
        navHostController.navigate(
            Destinations.SelectedCategoryScreen.route + "/{filtersData}".replace(
                "{filtersData}",
                encodeFilter
            )
        )
    }

    /**
     * Fire-and-forget: the result appears later in loginState.
     */
    fun isUserLoggedIN() {
        viewModelScope.launch(Dispatchers.IO) {
            _loginState.value = appPreferences.getPrefBoolean(Constants.IS_LOGGED_IN)
        }
    }

    /**
     * Reads the preference on every call, rather than the cached loginState, so addFavorite acts
     * on the current value.
     */
    suspend fun isUserLoggedIn(): Boolean {
        return appPreferences.getPrefBoolean(Constants.IS_LOGGED_IN)
    }

    fun addFavorite(
        like: Boolean,
        itemID: Int,
        type: String,
        showLoginSheet: () -> Unit,
    ) {
        viewModelScope.launch {
            // A logged-out user only gets the login sheet, and no favorite request is made.
            if (!isUserLoggedIn()) {
                showLoginSheet()
                return@launch
            }
            try {
                // Every emission calls AppObservers.refreshData, whatever the result holds.
                // Exceptions are only printed, so the UI gets no error state.
                favoriteUseCase.invoke(like, itemID, type).collect {
                    AppObservers.refreshData()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Distinct JVM name so it does not clash with the userID property getter.
    @JvmName("fetchUserID")
    fun getUserID() {
        viewModelScope.launch(Dispatchers.IO) {
            // An empty string means no user is stored, and userID keeps its previous value.
            val userDetail = appPreferences.getPrefString(Constants.USER_DETAILS)
            if (userDetail.isNotEmpty()) {
                val jsonAdapter = Moshi.Builder().build().adapter(User::class.java)
                    .lenient()
                val userInfo = jsonAdapter.fromJson(userDetail)
                // The id is taken from the stored User JSON; a parse result of null, or a null id,
                // gives "".
                userID.value = userInfo?.id ?: ""
            }
        }
    }
}
