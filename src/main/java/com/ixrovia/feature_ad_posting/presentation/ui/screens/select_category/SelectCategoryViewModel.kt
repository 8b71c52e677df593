package com.ixrovia.feature_ad_posting.presentation.ui.screens.select_category

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrovia.common.models.GetCategoriesUser
import com.ixrovia.core.network.Resource
import com.ixrovia.core.uistates.CategoriesUiState
import com.ixrovia.core.uistates.Content
import com.ixrovia.core.uistates.ErrorState
import com.ixrovia.core.uistates.LoadingState
import com.ixrovia.core.uistates.countries.CountriesUiState
import com.ixrovia.core.util.AppPreferences
import com.ixrovia.core.util.Constants
import com.ixrovia.domain.usecases.home.GetCategoriesUseCase
import com.ixrovia.domain.usecases.home.GetCountriesUseCase
import com.squareup.moshi.Moshi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The first step of posting an ad: the categories an ad can be posted in, and the countries to
 * post it in, with the one the user chose (the stored current location).
 */
@HiltViewModel
class SelectCategoryViewModel @Inject constructor(
    private val getCategoriesUseCase: GetCategoriesUseCase,
    private val getCountriesUseCase: GetCountriesUseCase,
    private val appPreferences: AppPreferences,
) : ViewModel() {

    private val _categoriesData = MutableStateFlow<CategoriesUiState>(LoadingState(false))
    val categoriesData = _categoriesData.asStateFlow()

    private val _countriesData =
        MutableStateFlow<CountriesUiState>(com.ixrovia.core.uistates.countries.LoadingState(false))
    val countriesData = _countriesData.asStateFlow()

    /**
     * The stored current location (a country id), read before the countries are posted, so the
     * screen can preselect it when they arrive. Empty when none is stored.
     */
    var currentLocationAsync: String = ""
        private set

    init {
        getCategories()
        viewModelScope.launch {
            currentLocationAsync = getCurrentLocation()
            getCountries()
        }
    }

    /** The top-level categories an ad can be posted in (afl = 1). */
    private fun getCategories() {
        viewModelScope.launch {
            _categoriesData.value = LoadingState(true)
            val header = Moshi.Builder().build().adapter(GetCategoriesUser::class.java)
                .toJson(GetCategoriesUser(afl = 1))
            getCategoriesUseCase.invoke(null, 1, null, header, false).collect {
                when (it.status) {
                    Resource.Status.SUCCESS -> _categoriesData.value = Content(it.data?.products)
                    Resource.Status.ERROR -> _categoriesData.value = ErrorState(it.message.toString())
                    Resource.Status.LOADING -> {}
                }
            }
        }
    }

    private suspend fun getCountries() {
        _countriesData.value = com.ixrovia.core.uistates.countries.LoadingState(true)
        getCountriesUseCase.invoke().collect {
            when (it.status) {
                Resource.Status.SUCCESS -> _countriesData.value =
                    com.ixrovia.core.uistates.countries.Content(it.data?.countryList)

                Resource.Status.ERROR -> _countriesData.value =
                    com.ixrovia.core.uistates.countries.ErrorState(it.message.toString())

                Resource.Status.LOADING -> {}
            }
        }
    }

    /** The stored current location (a country id), or "" when none is chosen yet. */
    suspend fun getCurrentLocation(): String = appPreferences.getPrefString(Constants.USER_LOCATION)

    /** Stores the chosen country as the current location, with its currency for the ad's price. */
    suspend fun saveCurrentLocation(id: String, currency: String) {
        appPreferences.savePrefString(Constants.USER_LOCATION, id)
        appPreferences.savePrefString(Constants.USER_CURRENCY, currency)
        currentLocationAsync = id
    }

    /** Shows [message] in place of the categories; an empty one dismisses the error. */
    fun onErrorState(message: String) {
        _categoriesData.value = ErrorState(message)
    }
}
