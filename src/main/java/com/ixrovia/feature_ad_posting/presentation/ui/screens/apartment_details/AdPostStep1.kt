/*
 * Renders the first step of posting an ad and turns the user's answers into a list of filled form
 * fields. It collects several view model flows: forms, amenities, motor makes and models, states,
 * the store result, Stripe status and payment state. It copies their contents into local snapshot
 * lists that showContent draws, and showContent reports choices back through callbacks. The bottom
 * button checks required fields and builds selectedFormsList, then either moves to the next step
 * or stores a property or motor ad. A store response that carries payment data starts a payment,
 * and the payment result opens the success dialog or the error dialog.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details

import android.Manifest
import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.ixrovia.common.R
import com.ixrovia.common.components.no_data.NoDataScreen
import com.ixrovia.common.models.Amenity
import com.ixrovia.common.models.ad_posting.Options
import com.ixrovia.common.models.categories.CategoriesData
import com.ixrovia.common.models.fetch_forms.FetchForm
import com.ixrovia.common.theme.components.ErrorFancyDialog
import com.ixrovia.common.theme.components.OutlineButtonWithText
import com.ixrovia.common.theme.components.ProgressBarLoading
import com.ixrovia.common.theme.components.SuccessFancyDialog
import com.ixrovia.common.theme.components.TopBar
import com.ixrovia.common.util.LatandLong
import com.ixrovia.common.util.PermissionManager
import com.ixrovia.core.uistates.motormakes.Content as MotorMakesContent
import com.ixrovia.core.uistates.motormodels.Content as MotorModelsContent
import com.ixrovia.feature_ad_posting.presentation.ui.components.getJsonData
import com.ixrovia.feature_ad_posting.presentation.ui.components.forms.showContent
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.COMPLETED
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.Cancelled
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.Content
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.ContentAmenities
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.ERRORPAYMENT
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.ErrorState
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.Failure
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.LoadingAmenitiesState
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.LoadingPropertyState
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.LoadingState
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.PropertyContent
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.StatesContent
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.SuccessStripe
import com.google.android.gms.location.LocationCallback
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.rememberPaymentSheet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Top-level lateinit property, so reading it before any assignment throws
 * UninitializedPropertyAccessException.
 */
lateinit var locationCallback: LocationCallback

@Composable
fun AdPostStep1Screen(categoriesData: CategoriesData, navController: NavHostController = rememberNavController(), adPostStep1ViewModel: AdPostStep1ViewModel = hiltViewModel(), modifier: Modifier = Modifier) {


    val context = LocalContext.current
    // The cast requires LocalContext to be an Activity itself; any other context makes it throw
    // ClassCastException. The activity is later handed to startPayment.
    val activity = LocalContext.current as Activity
    val imeBottom = WindowInsets.ime.getBottom(LocalDensity.current)
    // Rebuilt from scratch on every button click and then assigned to
    // categoriesData.selectedForms, so from then on that object holds this same list instance.
    val selectedFormsList = remember {
        mutableStateListOf<FetchForm>()
    }
    val initialSelectedForms = remember(categoriesData) { categoriesData.selectedForms.toList() }

    // Registers the Stripe payment sheet and sends its results straight to
    // handlePaymentSheetResult on the view model.
    val paymentSheet = rememberPaymentSheet(
        paymentResultCallback = adPostStep1ViewModel::handlePaymentSheetResult
    )

    // Collecting flows
    val formsData by adPostStep1ViewModel.formsData.collectAsStateWithLifecycle(initialValue = LoadingState(false))

    val amenitiesData by adPostStep1ViewModel.amenitiesData.collectAsStateWithLifecycle()

    val storePropertyData by adPostStep1ViewModel.storePropertyData.collectAsStateWithLifecycle()

    val stripeStatusData by adPostStep1ViewModel.stripeStatusData.collectAsStateWithLifecycle()

    val paymentState by adPostStep1ViewModel.paymentState.collectAsStateWithLifecycle()

    val motorMakesData by adPostStep1ViewModel.motorMakesData.collectAsStateWithLifecycle()

    val motorModelsData by adPostStep1ViewModel.motorModelsData.collectAsStateWithLifecycle()

    val statesData by adPostStep1ViewModel.statesData.collectAsStateWithLifecycle()

    var showLoader by remember { mutableStateOf(false) }
    var buttonForAmenities by remember { mutableStateOf("") }
    var successMessage by remember { mutableStateOf("") }
    var showSuccessDialog by remember { mutableStateOf(false) }
    var showNoData by remember { mutableStateOf(false) }
    // Default step written into categoriesData. It changes only when showContent reports an Int
    // step number.
    var nextStep by remember { mutableStateOf(1) }
    var stateName by remember { mutableStateOf("") }
    var buttonAction by remember { mutableStateOf("") }
    // "amenities" selects onStoreProperty and the "property" payment type; any other value selects
    // onStoreMotors and "motors".
    var storeType by remember { mutableStateOf("amenities") }
    var errorMessage by remember { mutableStateOf("") }
    // The error dialog is driven only by errorMessage: any non-empty text opens it and resetting
    // to "" closes it.
    val showErrorDialog by remember { derivedStateOf { errorMessage.isNotEmpty() } }
    // The submit button stays hidden until showContent reports a button title through its last
    // callback.
    val showNextButton by remember { derivedStateOf { buttonForAmenities.isNotEmpty() } }

    // The list instance is never replaced; only its contents change, so readers recompose on
    // additions and removals.
    val formsDataList by remember { mutableStateOf(mutableStateListOf<List<FetchForm>>()) }

    val amenitiesList by remember { mutableStateOf(mutableStateListOf<Amenity>()) }

    val motorsMakeList by remember { mutableStateOf(mutableStateListOf<Options>()) }

    val motorsModelList by remember { mutableStateOf(mutableStateListOf<Options>()) }

    val statesList by remember { mutableStateOf(mutableStateListOf<Options>()) }


    var askForLocation by remember { mutableStateOf(false) }
    // Zero means no state has been chosen; state_id is appended on submit only when this is above
    // zero.
    var stateID by remember { mutableIntStateOf(0) }

    var userLocation by remember { mutableStateOf(LatandLong()) }
    val coroutineScope = rememberCoroutineScope()

    // Request the user location once the screen is shown
    LaunchedEffect(askForLocation) {
        askForLocation = true
    }

    // getUserLocation keeps its remembered state only while this branch stays in composition.
    if (askForLocation) {
        getUserLocation(context)
    }
    val screenModifier = modifier
        .fillMaxSize()
        .statusBarsPadding()
        .navigationBarsPadding()
        .imePadding()
        .padding(bottom = 30.dp)
    Column(
        modifier = screenModifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {

        // Top bar containing [Back], [Title]
        TopBar(showBackButton = true, title = categoriesData.title.toString(), onEndComponent = {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
                IconButton(onClick = PopToSelectCategory(navController), content = AdPostStep1CloseIcon)
            }
        }, onBackClick = {
            navController.popBackStack()
        })

        // Spacer
        Spacer(modifier = modifier.height(20.dp))

        // Loading indicator
        if (showLoader) {
            ProgressBarLoading(isLoading = showLoader)
        }

        // Checking response from [AdPostStep1ViewModel]
        when (formsData) {
            //Initial State
            is LoadingState -> {
                // Show loading state
                showLoader = (formsData as LoadingState).isLoading
            }

            is Content -> {
                // Success data received, hide loading indicator
                showLoader = false
                formsDataList.clear()
                val validationData = (formsData as Content).forms
                if (validationData.isNullOrEmpty()) {
                    // Show empty state
                    showNoData = true
                } else {

                    formsDataList.addAll(validationData)
                }
            }

            else -> {
            }

        }

        // Keyed on the status value, so each new status is handled once. Cancelled is ignored, a
        // failure text becomes the error dialog, and success leaves for the main screen.
        LaunchedEffect(key1 = stripeStatusData) {
            when (stripeStatusData) {
                Cancelled -> {

                }

                is Failure -> {
                    errorMessage = (stripeStatusData as Failure).throwable
                }
                SuccessStripe -> {
                    adPostStep1ViewModel.navigateToMainScreen(navController)
                }

                else -> {

                }
            }
        }

        // A completed payment opens the success dialog with the message saved from the store
        // response; a payment error goes to the shared error dialog.
        LaunchedEffect(key1 = paymentState) {
            when (paymentState) {
                COMPLETED -> {
                    showSuccessDialog = true
                }
                is ERRORPAYMENT -> {
                    errorMessage = (paymentState as ERRORPAYMENT).throwable
                }

                else -> {

                }
            }
        }

        if (showNoData) {
            NoDataScreen()
        } else {
            // weight(1f) gives the scrolling form only the height left over, so the submit button
            // and dialogs composed below it keep their space.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(start = 20.dp, end = 20.dp, bottom = 20.dp)
                    .weight(1f)
            ) {
                if (showSuccessDialog) {
                    SuccessFancyDialog(successMessage) {
                        adPostStep1ViewModel.navigateToMainScreen(navController)

                    }
                }

                // The callbacks, in order, set the chosen state id, load models for a chosen make,
                // set storeType, deselect an amenity, load makes for a location, and set the
                // button title, action and step.
                showContent(
                    formsDataList,
                    amenitiesList,
                    adPostStep1ViewModel,
                    userLocation,
                    motorsMakeList,
                    motorsModelList,
                    statesList,
                    storeType,
                    {
                        stateID = it
                    },
                    { motorModelSelectedItem -> adPostStep1ViewModel.getMotorModels(motorModelSelectedItem.toInt()) },
                    { storeTypeValue ->
                        storeType = storeTypeValue
                    },
                    { amenity ->
                        val updatedAmenities = amenitiesList.map { item -> if (item == amenity) item.copy(isSelected = false) else item }
                        amenitiesList.clear()
                        amenitiesList.addAll(updatedAmenities)
                    },
                    { lat, lang ->
                        coroutineScope.launch(Dispatchers.IO) {
                            adPostStep1ViewModel.getMotorMakes(lat, lang)
                        }
                    },
                    { title, action, stepNo ->
                        buttonForAmenities = title
                        buttonAction = action
                        // The step arrives untyped; a non-Int value leaves the previous nextStep
                        // in place.
                        if (stepNo is Int) {
                            nextStep = stepNo
                        }
                    }
                )
            }
        }

        // Checking response from [AdPostStep1ViewModel]
        when (formsData) {
            is ErrorState -> {
                showLoader = false
                ErrorFancyDialog((formsData as ErrorState).message) {
                    adPostStep1ViewModel.onErrorState("")
                }
                showNoData = true

            }

            else -> {
            }

        }

        // Checking response for motor makes
        LaunchedEffect(key1 = motorMakesData) {
            when (motorMakesData) {
                is MotorMakesContent -> {
                    motorsMakeList.clear()
                    val data = (motorMakesData as MotorMakesContent).categories
                    data?.forEach { element ->
                        motorsMakeList.add(Options(element.id, element.title))
                    }
                }

                else -> {
                }
            }
        }

        // Checking response for motor models
        LaunchedEffect(key1 = motorModelsData) {
            when (motorModelsData) {
                is MotorModelsContent -> {
                    motorsModelList.clear()
                    val data = (motorModelsData as MotorModelsContent).categories
                    data?.forEach { element ->
                        motorsModelList.add(Options(element.id, element.title))
                    }
                }

                else -> {
                }
            }
        }

        // Checking response for states
        LaunchedEffect(key1 = statesData) {
            // States are mapped with their name rather than a title.
            when (statesData) {
                is StatesContent -> {
                    statesList.clear()
                    val data = (statesData as StatesContent).categories
                    data?.forEach { element ->
                        statesList.add(Options(element.id, element.name))
                    }
                }

                else -> {
                }
            }
        }

        // Checking response from [Amenities]
        when (amenitiesData) {
            is ContentAmenities -> {
                // Success data received, hide loading indicator
                showLoader = false
                // The list is refilled only when a new ContentAmenities value arrives, even though
                // this branch recomposes often; null amenities leave the list empty.
                LaunchedEffect(key1 = amenitiesData) {
                    amenitiesList.clear()
                    val data = (amenitiesData as ContentAmenities).amenities
                    if (data != null) {
                        amenitiesList.addAll(data)
                    }
                }
            }

            is LoadingAmenitiesState -> {
                // Show loading state
                showLoader = (amenitiesData as LoadingAmenitiesState).isLoading
            }

            else -> {
            }
        }

        // stringResource is composable, so the text is read here for use inside onClick, which is
        // not a composable context.
        val mustSelected = stringResource(R.string.must_selected)

        if (showNextButton) {
            Spacer(Modifier.height(20.dp))
            // Example: for forms [[A required "x", B required null], [C]], A is added, B sets
            // "B-title must…" and stops both loops, and C is never checked. With errorMessage set,
            // the submit steps below are skipped.
            OutlineButtonWithText(buttonForAmenities, modifier = Modifier.padding(horizontal = 40.dp), onClick = {

                var stopProcessing = false // Flag to control loop execution
                selectedFormsList.clear()
                selectedFormsList.addAll(initialSelectedForms)
                Log.e("*******","selectedFormsList Size: ${categoriesData.selectedForms.size}.")
                // Iterate through the form data lists and check for required fields.
                for (formDataList in formsDataList) {
                    for (formData in formDataList) {
                        // Check if the field is required and has a null value.
                        if (formData.fieldValidation == "required" && (formData.fieldValue == null || formData.fieldValue.toString().isEmpty())) {
                            // A required field has a null value; stop processing and store the title.
                            val jsonData = getJsonData(formData)
                            if (jsonData != null) {
                                errorMessage = jsonData.getString("title") + " " + mustSelected
                            }
                            stopProcessing = true
                            break
                        }
                        if (formData.fieldValue != null) {
                            selectedFormsList.add(formData)
                        }
                    }
                    if (stopProcessing) {
                        break // Exit the outer loop
                    }
                }

                if (stateID > 0){
                    selectedFormsList.add(
                        FetchForm(
                            fieldName = "state_id",
                            fieldValue = stateID
                        )
                    )
                }

                if (!showErrorDialog) {
                    // These writes mutate the categoriesData object passed in, which is what the
                    // next step receives.
                    categoriesData.step = nextStep
                    categoriesData.selectedForms = selectedFormsList

                    // Only the exact action "next_step" navigates. Any other action stores the ad
                    // and adds the currency first.
                    if (buttonAction == "next_step") {
                        adPostStep1ViewModel.navigateToSteps(categoriesData, navController)
                    } else {
                        // selectedForms refers to this same list, so categoriesData also sees the
                        // currency entry.
                        selectedFormsList.add(
                            FetchForm(
                                fieldName = "currency",
                                fieldValue = adPostStep1ViewModel.getCurrencyAsync()
                            )
                        )
                        if (storeType == "amenities"){
                            adPostStep1ViewModel.onStoreProperty(categoriesData.id, selectedFormsList)
                        } else {
                            adPostStep1ViewModel.onStoreMotors(categoriesData.id, selectedFormsList)
                        }
                    }
                }
            })
        }


        if (showErrorDialog) {
            val errorMessageText = errorMessage
            // Dismissing clears errorMessage, which also turns showErrorDialog back to false.
            ErrorFancyDialog(errorMessageText) {
                errorMessage = ""
            }
        }

        // Checking response for storing the ad
        LaunchedEffect(key1 = storePropertyData) {
            when (storePropertyData) {
                is LoadingPropertyState -> {
                    showLoader = (storePropertyData as LoadingPropertyState).isLoading

                }

                is PropertyContent -> {
                    showLoader = false
                    successMessage = (storePropertyData as PropertyContent).propertyEntity.message
                    val paymentData = (storePropertyData as PropertyContent).propertyEntity.payment
                    if (paymentData != null) {
                        adPostStep1ViewModel.startPayment(activity, paymentData.amount,paymentData.cart_description,paymentData.cart_id,paymentData.country_code,paymentData.currency_code, if (storeType == "amenities")"property" else "motors" )
                    } else {
                        showSuccessDialog = true
                    }
                }

                else -> {
                }
            }
        }

    }


}

/**
 * Checks and requests the fine location permission only; the permission result goes to
 * RequestPermissionResultHandler. On the first composition without permission it sets the flag,
 * and the next recomposition adds the effect that launches the request. The flag is never reset,
 * and the effect is keyed on Unit, so the request launches once for each time this block enters
 * composition.
 */
@Composable
fun getUserLocation(context: Context) {
    val shouldShowPermissionDialog = remember {
        mutableStateOf(false)
    }

    val request = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(), onResult = RequestPermissionResultHandler
    )

    if (shouldShowPermissionDialog.value) {
        // LaunchedEffect runs once when the flag becomes true, so the permission request is
        // launched outside composition.
        LaunchedEffect(Unit) {
            request.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    // Checked on every recomposition of this function.
    val hasAllPermissions = PermissionManager.hasLocationPermission(context)
    if (!hasAllPermissions) {
        shouldShowPermissionDialog.value = true
    }
}

/**
 * Opens the given payment sheet for a PaymentIntent client secret, passing the optional customer
 * configuration and allowing delayed payment methods.
 */
private fun presentPaymentSheet(
    paymentSheet: PaymentSheet,
    customerConfig: PaymentSheet.CustomerConfiguration?,
    paymentIntentClientSecret: String
) {
    paymentSheet.presentWithPaymentIntent(
        paymentIntentClientSecret,
        PaymentSheet.Configuration(
            merchantDisplayName = "Example Shop",
            customer = customerConfig,
            allowsDelayedPaymentMethods = true
        )
    )
}
