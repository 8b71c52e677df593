package com.ixrovia.feature_home.presentation.ui.screens.home

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrovia.common.models.countries.Country
import com.ixrovia.common.observers.AppObservers
import com.ixrovia.core.network.Resource
import com.ixrovia.core.uistates.CategoriesUiState
import com.ixrovia.core.uistates.Content
import com.ixrovia.core.uistates.ErrorState
import com.ixrovia.core.uistates.LoadingState
import com.ixrovia.core.util.AppPreferences
import com.ixrovia.core.util.Constants
import com.ixrovia.domain.usecases.auth.GetCountriesUseCase
import com.ixrovia.domain.usecases.favorite.FavoriteUseCase
import com.ixrovia.domain.usecases.home.GetCategoriesUseCase
import com.ixrovia.domain.usecases.home.GetHomeListUseCase
import com.ixrovia.domain.usecases.home.GetMotorsUseCase
import com.ixrovia.domain.usecases.home.GetPropertiesUseCase
import com.ixrovia.feature_home.presentation.ui.screens.home.uistates.HomeContent
import com.ixrovia.feature_home.presentation.ui.screens.home.uistates.HomeListUiState
import com.ixrovia.feature_home.presentation.ui.screens.home.uistates.HomeLoadingState
import com.ixrovia.feature_home.presentation.ui.screens.home.uistates.MotorsContent
import com.ixrovia.feature_home.presentation.ui.screens.home.uistates.MotorsErrorState
import com.ixrovia.feature_home.presentation.ui.screens.home.uistates.MotorsLoadingState
import com.ixrovia.feature_home.presentation.ui.screens.home.uistates.MotorsUiState
import com.ixrovia.feature_home.presentation.ui.screens.home.uistates.PropertiesUiState
import com.ixrovia.feature_home.presentation.ui.screens.home.uistates.PropertyContent
import com.ixrovia.feature_home.presentation.ui.screens.home.uistates.PropertyErrorState
import com.ixrovia.feature_home.presentation.ui.screens.home.uistates.PropertyLoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Currency
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Home: the categories shown on screen, the first page of property ads and of cars, the countries
 * of the region sheet, the language switch and the hearts on the ad rows.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getCategoriesUseCase: GetCategoriesUseCase,
    private val getHomeListUseCase: GetHomeListUseCase,
    private val getCountriesUseCase: GetCountriesUseCase,
    private val getPropertiesUseCase: GetPropertiesUseCase,
    private val getMotorsUseCase: GetMotorsUseCase,
    private val favoriteUseCase: FavoriteUseCase,
    private val appPreferences: AppPreferences,
    private val locale: Locale,
) : ViewModel() {

    private val _categoriesData = MutableStateFlow<CategoriesUiState>(LoadingState(false))
    val categoriesData: StateFlow<CategoriesUiState> = _categoriesData.asStateFlow()

    private val _propertiesData = MutableStateFlow<PropertiesUiState>(PropertyLoadingState(false))
    val propertiesData: StateFlow<PropertiesUiState> = _propertiesData.asStateFlow()

    private val _motorsData = MutableStateFlow<MotorsUiState>(MotorsLoadingState(false))
    val motorsData: StateFlow<MotorsUiState> = _motorsData.asStateFlow()

    private val _homeListData = MutableStateFlow<HomeListUiState>(HomeLoadingState)
    val homeListData: StateFlow<HomeListUiState> = _homeListData.asStateFlow()

    /** Countries of the region sheet; the saved one (pref USER_LOCATION) is marked selected. */
    private val _countriesData = MutableStateFlow<List<Country>>(emptyList())
    val countriesData: StateFlow<List<Country>> = _countriesData.asStateFlow()

    init {
        getCategories()
        getHomeList()
        getProperties()
        getMotors()
        getCountries()
    }

    /** Top-level categories marked for the home screen. */
    private fun getCategories() {
        viewModelScope.launch {
            _categoriesData.value = LoadingState(true)
            val header = JSONObject().apply {
                put(Constants.SHOW_ON_SCREEN, 1)
                put(Constants.AFL, JSONObject.NULL)
            }
            try {
                getCategoriesUseCase.invoke(1, null, null, header.toString(), false).collect {
                    when (it.status) {
                        Resource.Status.SUCCESS -> _categoriesData.value = Content(it.data?.products)
                        Resource.Status.ERROR -> onErrorState(it.message.toString())
                        Resource.Status.LOADING -> {}
                    }
                }
            } catch (e: Exception) {
                onErrorState(e.message.toString())
            }
        }
    }

    private fun getHomeList() {
        viewModelScope.launch {
            getHomeListUseCase.invoke().collect { _homeListData.value = HomeContent(it.homeList) }
        }
    }

    /** The first page of property ads, favourites marked for the signed-in user. */
    private fun getProperties() {
        viewModelScope.launch {
            _propertiesData.value = PropertyLoadingState(true)
            try {
                getPropertiesUseCase.invoke().collect {
                    when (it.status) {
                        Resource.Status.SUCCESS -> _propertiesData.value = PropertyContent(it.data?.properties)
                        Resource.Status.ERROR -> onPropertyErrorState(it.message.toString())
                        Resource.Status.LOADING -> {}
                    }
                }
            } catch (e: Exception) {
                onPropertyErrorState(e.message.toString())
            }
        }
    }

    private fun getMotors() {
        viewModelScope.launch {
            _motorsData.value = MotorsLoadingState(true)
            try {
                getMotorsUseCase.invoke().collect {
                    when (it.status) {
                        Resource.Status.SUCCESS -> _motorsData.value = MotorsContent(it.data?.motors)
                        Resource.Status.ERROR -> _motorsData.value = MotorsErrorState(it.message.toString())
                        Resource.Status.LOADING -> {}
                    }
                }
            } catch (e: Exception) {
                _motorsData.value = MotorsErrorState(e.message.toString())
            }
        }
    }

    private fun getCountries() {
        viewModelScope.launch {
            try {
                val saved = appPreferences.getPrefString(Constants.USER_LOCATION)
                _countriesData.value = getCountriesUseCase.execute()?.countries.orEmpty().map {
                    Country(it.id.toInt(), it.name, 1, currencyOf(it.iso3), it.id == saved)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** The currency of the country of ISO 3166 code [iso3] ("AED" for "ARE"); "" when unknown. */
    private fun currencyOf(iso3: String?): String = Locale.getISOCountries().map { Locale("", it) }
        .firstOrNull { it.isO3Country == iso3 }?.let { Currency.getInstance(it)?.currencyCode }.orEmpty()

    suspend fun getCurrentLocation(): String = appPreferences.getPrefString(Constants.USER_LOCATION)

    /**
     * Marks the picked country in the region sheet and keeps it as the user's location, with its
     * currency for the ad's price (as the ad flow's own region choice does).
     */
    fun saveCurrentLocation(country: Country) {
        viewModelScope.launch {
            appPreferences.savePrefString(Constants.USER_LOCATION, country.id.toString())
            appPreferences.savePrefString(Constants.USER_CURRENCY, country.currency)
            _countriesData.value = _countriesData.value.map { it.copy(isSelected = it.id == country.id) }
        }
    }

    fun onErrorState(message: String) {
        _categoriesData.value = ErrorState(message)
    }

    fun onPropertyErrorState(message: String) {
        _propertiesData.value = PropertyErrorState(message)
    }

    fun retryCategoriesRequest() {
        getCategories()
    }

    fun retryPropertiesRequest() {
        getProperties()
    }

    /**
     * The language button shows the other language: from right-to-left (Arabic) it switches to
     * English, otherwise to Arabic. The choice is kept in pref USER_LANGUAGE, which every request
     * sends as X-App-Language. This view model outlives the activity's recreate, so it asks again for
     * the categories, whose titles come in the chosen language.
     */
    fun updateLanguage(isRTL: Boolean) {
        viewModelScope.launch {
            appPreferences.savePrefString(Constants.USER_LANGUAGE, if (isRTL) "en" else "ar")
            getCategories()
            updateLocalLanguage()
        }
    }

    /** Asks the app to apply the saved language (AppObservers.languageChangeTrigger). */
    fun updateLocalLanguage() {
        viewModelScope.launch {
            AppObservers.changePhoneLanguage()
        }
    }

    suspend fun isUserLoggedIn(): Boolean = appPreferences.getPrefBoolean(Constants.IS_LOGGED_IN)

    /** Guests get the login sheet; no request is sent for them. A request that fails calls onFailed. */
    fun addFavorite(like: Boolean, itemID: Int, type: String, onFailed: () -> Unit = {}, showLoginSheet: () -> Unit) {
        viewModelScope.launch {
            if (isUserLoggedIn()) {
                try {
                    favoriteUseCase.invoke(like, itemID, type).collect {
                        AppObservers.refreshData()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    onFailed()
                }
            } else {
                showLoginSheet()
            }
        }
    }
}
