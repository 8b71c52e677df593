package com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details

import android.app.Activity
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.ixrovia.common.models.Amenity
import com.ixrovia.common.models.categories.CategoriesData
import com.ixrovia.common.models.fetch_forms.FetchForm
import com.ixrovia.common.theme.utils.Destinations
import com.ixrovia.common.theme.utils.Utils
import com.ixrovia.core.uistates.motormakes.MotorMakesUiState
import com.ixrovia.core.uistates.motormodels.MotorModelsUiState
import com.ixrovia.core.uistates.uploadimage.LoadingImageState
import com.ixrovia.core.uistates.uploadimage.UploadingImageUiState
import com.ixrovia.core.util.AppPreferences
import com.ixrovia.core.util.Constants
import com.ixrovia.domain.usecases.amenities.GetAmenitiesUseCase
import com.ixrovia.domain.usecases.fetch_forms.DeleteImageUseCase
import com.ixrovia.domain.usecases.fetch_forms.GetFormsUseCase
import com.ixrovia.domain.usecases.fetch_forms.GetPropertyPaymentIntentUseCase
import com.ixrovia.domain.usecases.fetch_forms.UploadImageUseCase
import com.ixrovia.domain.usecases.getAddressFromLatLon.GetAddressUseCase
import com.ixrovia.domain.usecases.motors_extras.GetMotorsExtrasUseCase
import com.ixrovia.domain.usecases.motors_make_model.GetMotorsMakeUseCase
import com.ixrovia.domain.usecases.motors_make_model.GetMotorsModelUseCase
import com.ixrovia.domain.usecases.states.GetStatesUseCase
import com.ixrovia.domain.usecases.store_motors.StoreMotorsUseCase
import com.ixrovia.domain.usecases.store_property.StorePropertyUseCase
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.AmenitiesUiState
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.Cancelled
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.ContentAmenities
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.ERRORPAYMENT
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.ErrorState
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.Failure
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.FormsUiState
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.Idle
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.LoadingAmenitiesState
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.LoadingPropertyState
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.LoadingState
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.NOTSTARTED
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.PaymentState
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.PropertyPaymentIntentContent
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.StatesContent
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.StorePropertyUiState
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.StripeStatus
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.SuccessStripe
import com.paytabs.payment.PayTabs
import com.paytabs.payment.PaymentConfiguration
import com.squareup.moshi.Moshi
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * One step of the ad form of the category in the route argument "categoriesData" (CategoriesData
 * as JSON, with the step and the values of the steps before): its fields, the lists its fields
 * choose from, the images uploaded for it, storing the ad and paying its fee.
 */
@HiltViewModel
class AdPostStep1ViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getFormsUseCase: GetFormsUseCase,
    private val getAmenitiesUseCase: GetAmenitiesUseCase,
    private val getMotorsExtrasUseCase: GetMotorsExtrasUseCase,
    val storePropertyUseCase: StorePropertyUseCase,
    val storeMotorsUseCase: StoreMotorsUseCase,
    private val getAddressUseCase: GetAddressUseCase,
    private val uploadImageUseCase: UploadImageUseCase,
    private val getPropertyPaymentIntentUseCase: GetPropertyPaymentIntentUseCase,
    private val deleteImageUseCase: DeleteImageUseCase,
    private val getMotorsMakeUseCase: GetMotorsMakeUseCase,
    private val getMotorsModelUseCase: GetMotorsModelUseCase,
    private val getStatesUseCase: GetStatesUseCase,
    val appPreferences: AppPreferences,
    @Named("baseURL") private val apiURL: String,
    @Named("payTabServerKey") private val payTabServerKey: String,
    @Named("payTabClientKey") private val payTabClientKey: String,
    @Named("payTabProfileID") private val payTabProfileID: String,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    // Written by the collectors and actions of this package, read by the screen through the
    // read-only flows below.
    val _formsData = MutableStateFlow<FormsUiState>(LoadingState(false))
    val formsData = _formsData.asStateFlow()

    val _amenitiesData = MutableStateFlow<AmenitiesUiState>(LoadingAmenitiesState(false))
    val amenitiesData = _amenitiesData.asStateFlow()

    val _motorMakesData =
        MutableStateFlow<MotorMakesUiState>(com.ixrovia.core.uistates.motormakes.LoadingState(false))
    val motorMakesData = _motorMakesData.asStateFlow()

    val _motorModelsData =
        MutableStateFlow<MotorModelsUiState>(com.ixrovia.core.uistates.motormodels.LoadingState(false))
    val motorModelsData = _motorModelsData.asStateFlow()

    val _statesData = MutableStateFlow<StatesContent?>(null)
    val statesData = _statesData.asStateFlow()

    val _storePropertyData = MutableStateFlow<StorePropertyUiState>(LoadingPropertyState(false))
    val storePropertyData = _storePropertyData.asStateFlow()

    val _uploadImageData = MutableStateFlow<UploadingImageUiState>(LoadingImageState(false))
    val uploadImageData = _uploadImageData.asStateFlow()

    val _paymentIntentData = MutableStateFlow<PropertyPaymentIntentContent?>(null)

    private val _stripeStatusData = MutableStateFlow<StripeStatus>(Idle)
    val stripeStatusData = _stripeStatusData.asStateFlow()

    val _paymentState = MutableStateFlow<PaymentState>(NOTSTARTED)
    val paymentState = _paymentState.asStateFlow()

    /** The amenities (or motor extras) offered, with the ones chosen marked. */
    var amenities: List<Amenity>? = null

    /** The Stripe customer and payment intent of the fee, once loaded. */
    var customerConfig: PaymentSheet.CustomerConfiguration? = null
    var paymentIntentClientSecret: String? = null

    /** The category of this form, with the step shown and the values of the steps before. */
    val categoriesData: CategoriesData? = Moshi.Builder().build().adapter(CategoriesData::class.java).lenient()
        .fromJson(savedStateHandle.get<String>("categoriesData") ?: "null")

    /** "motors" for a motors ad (stored with store_motors), else "amenities" (a property ad). */
    val storeType: String = if (categoriesData?.service_type == "motors") "motors" else "amenities"

    /** The ad's location as "lat,lng", once known. */
    var location: String = ""

    private var currency: String = ""

    init {
        categoriesData?.let { data ->
            (data.formID ?: data.id)?.toIntOrNull()?.let { getForms(it, data.step) }
        }
        viewModelScope.launch {
            currency = appPreferences.getPrefString(Constants.USER_CURRENCY)
            getStatesUseCase.invoke(appPreferences.getPrefString(Constants.USER_LOCATION)).collect(StatesCollector(this@AdPostStep1ViewModel))
        }
    }

    private fun getForms(categoryId: Int, step: Int) {
        viewModelScope.launch {
            _formsData.value = LoadingState(true)
            val header = JSONObject().put(Constants.CATEGORY_ID, categoryId).put("steps", step).toString()
            getFormsUseCase.invoke(categoryId, step, header).collect(FormsCollector(this@AdPostStep1ViewModel))
        }
    }

    /** The amenities a property ad can list. */
    fun getAmenities() {
        viewModelScope.launch {
            _amenitiesData.value = LoadingAmenitiesState(true)
            getAmenitiesUseCase.invoke().collect(AmenitiesCollector(this@AdPostStep1ViewModel))
        }
    }

    /** The extras a motors ad can list, in the amenities' place. */
    fun getMotorsExtras() {
        viewModelScope.launch {
            _amenitiesData.value = LoadingAmenitiesState(true)
            getMotorsExtrasUseCase.invoke().collect(MotorsExtrasCollector(this@AdPostStep1ViewModel))
        }
    }

    /** Chooses an amenity, or unchooses it when it was chosen. */
    fun onListItemClick(amenity: Amenity) {
        amenities = amenities?.map { if (it.id == amenity.id) it.copy(isSelected = !it.isSelected) else it }
        _amenitiesData.value = ContentAmenities(amenities)
    }

    /** The motor makes for the make field; the point (lat, lang) is kept as the ad's location. */
    suspend fun getMotorMakes(lat: Double, lang: Double) {
        location = "$lat,$lang"
        getMotorsMakeUseCase.invoke().collect(MotorMakesCollector(this))
    }

    /** The models of the make [makeId]. */
    fun getMotorModels(makeId: Int) {
        viewModelScope.launch {
            getMotorsModelUseCase.invoke(makeId).collect(MotorModelsCollector(this@AdPostStep1ViewModel))
        }
    }

    /** The address at a point, as soon as one is known. */
    suspend fun getAddress(longitude: Double, latitude: Double): Flow<String> =
        getAddressUseCase.invoke(longitude, latitude).filterNotNull()

    /** Uploads an image of the ad; uploadImageData gives its stored file name. */
    fun uploadImage(file: File) {
        viewModelScope.launch {
            _uploadImageData.value = LoadingImageState(true)
            uploadImageUseCase.invoke(file, categoriesData?.id?.toIntOrNull() ?: 0, "PROPERTY_IMAGES_URL")
                .collect(UploadImageCollector(this@AdPostStep1ViewModel))
        }
    }

    /** Deletes an uploaded image of the ad by its stored file name. */
    fun deleteImage(fileName: String) {
        viewModelScope.launch {
            deleteImageUseCase.invoke(fileName)
        }
    }

    /** The Stripe customer and payment intent of the fee of an ad in [categoryID]. */
    fun getPaymentIntent(categoryID: Int) {
        viewModelScope.launch {
            getPropertyPaymentIntentUseCase.invoke(categoryID).collect(PropertyIntentCollector(this@AdPostStep1ViewModel))
        }
    }

    /** Shows [message] in place of the form; an empty one dismisses the error. */
    fun onErrorState(message: String) {
        _formsData.value = ErrorState(message)
    }

    /** Opens the next step of the form with [categoriesData] (its step and the values so far). */
    fun navigateToSteps(categoriesData: CategoriesData, navController: NavHostController) {
        val json = Moshi.Builder().build().adapter(CategoriesData::class.java).toJson(categoriesData)
        navController.navigate(Destinations.AdPosCategoriesStep1Screen.route + "/" + Utils.encodeURL(json))
    }

    fun navigateToMainScreen(navController: NavHostController) {
        viewModelScope.launch {
            NavigateToMainScreenAction(navController).execute()
        }
    }

    /** The currency of the country the ad is posted in. */
    fun getCurrencyAsync(): String = currency

    /** Stores a property ad of category [id] with the values of [forms]. */
    fun onStoreProperty(id: String?, forms: List<FetchForm>) {
        viewModelScope.launch {
            OnStorePropertyAction(storeArgs(id, forms), this@AdPostStep1ViewModel).execute()
        }
    }

    /** Stores a motors ad of category [id] with the values of [forms]. */
    fun onStoreMotors(id: String?, forms: List<FetchForm>) {
        viewModelScope.launch {
            OnStoreMotorsAction(storeArgs(id, forms), this@AdPostStep1ViewModel).execute()
        }
    }

    /** The store arguments: each value keyed by its field name, with the category and location. */
    private fun storeArgs(id: String?, forms: List<FetchForm>): JSONObject = JSONObject().apply {
        put("category_id", id?.toIntOrNull())
        forms.forEach { form -> form.fieldName?.let { put(it, JSONObject.wrap(form.fieldValue)) } }
        if (location.isNotEmpty()) put("location", location)
    }

    /**
     * Pays the fee of the ad with PayTabs; a paid cart is confirmed to the server, which then
     * publishes the ad (paymentState COMPLETED), an unpaid one is a payment error.
     */
    fun startPayment(
        activity: Activity,
        amount: String,
        cartDescription: String,
        cartId: String,
        countryCode: String,
        currencyCode: String,
        type: String,
    ) {
        val configuration = PaymentConfiguration(
            payTabProfileID, payTabServerKey, payTabClientKey, amount.toDoubleOrNull() ?: 0.0,
            currencyCode, cartDescription, cartId, countryCode,
        )
        PayTabs.startCardPayment(activity, configuration) { result ->
            if (result.paid) {
                viewModelScope.launch {
                    AndroidNetworking.post("$apiURL/${Constants.POST_PAYMENT_PATH}")
                        .addHeaders("Authorization", "Bearer ${appPreferences.getPrefString(Constants.USER_TOKEN)}")
                        .addJSONObjectBody(
                            JSONObject().put("cart_id", cartId).put("type", type)
                                .put("transaction_reference", result.transactionReference)
                        )
                        .setPriority(Priority.MEDIUM)
                        .build()
                        .getAsString(PostPaymentListener(this@AdPostStep1ViewModel))
                }
            } else {
                _paymentState.value = ERRORPAYMENT(result.message)
            }
        }
    }

    /** The answer of the Stripe payment sheet. */
    fun handlePaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        _stripeStatusData.value = when (paymentSheetResult) {
            is PaymentSheetResult.Completed -> SuccessStripe
            is PaymentSheetResult.Canceled -> Cancelled
            is PaymentSheetResult.Failed -> Failure(paymentSheetResult.error.message ?: paymentSheetResult.error.toString())
        }
    }
}
