/*
 * Turns the server's form description into Compose fields for posting an ad. showContent walks
 * every step's list of FetchForm objects and hands each one to FormField, which picks a control
 * from the field type and the settings in the field's JSON. Input is written straight into each
 * FetchForm's fieldValue. Amenities, images and switches write it during composition itself, so
 * the objects in formsDataList are the shared state the screen reads later. One coroutine scope
 * from showContent is handed down to every field, and it is cancelled when showContent leaves
 * composition.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.components.forms

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ixrovia.common.R
import com.ixrovia.common.models.Amenity
import com.ixrovia.common.models.ImagesData
import com.ixrovia.common.models.ad_posting.Options
import com.ixrovia.common.models.fetch_forms.FetchForm
import com.ixrovia.common.theme.typography
import com.ixrovia.common.theme.utils.Utils.createImageFile
import com.ixrovia.common.util.FileUtils
import com.ixrovia.common.util.LatandLong
import com.ixrovia.core.uistates.uploadimage.UploadImageContent
import com.ixrovia.feature_ad_posting.presentation.ui.components.AmenityScreen
import com.ixrovia.feature_ad_posting.presentation.ui.components.FilePickerComponent
import com.ixrovia.feature_ad_posting.presentation.ui.components.getExtraTitle
import com.ixrovia.feature_ad_posting.presentation.ui.components.getJsonData
import com.ixrovia.feature_ad_posting.presentation.ui.components.onAmenitiesField
import com.ixrovia.feature_ad_posting.presentation.ui.components.onBigTextField
import com.ixrovia.feature_ad_posting.presentation.ui.components.onDropDownMenu
import com.ixrovia.feature_ad_posting.presentation.ui.components.onEmailField
import com.ixrovia.feature_ad_posting.presentation.ui.components.onPriceField
import com.ixrovia.feature_ad_posting.presentation.ui.components.onSwitch
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.AdPostStep1AddressLoader
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.AdPostStep1ViewModel
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.FormType
import com.mapbox.search.ApiType
import com.mapbox.search.SearchEngine
import com.mapbox.search.SearchEngineSettings
import com.mapbox.search.result.SearchSuggestion
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The fields of the form, one list per step, each drawn for its field_type with its title placed
 * as field_extras says. Values go into each field's fieldValue as they are entered, and a field
 * shows the value it already holds (back from the next step). The BUTTON field draws nothing: its
 * title, action and step go to [onButton], and the screen draws the button.
 */
@Composable
fun showContent(
    formsDataList: SnapshotStateList<List<FetchForm>>,
    amenitiesList: SnapshotStateList<Amenity>,
    adPostStep1ViewModel: AdPostStep1ViewModel,
    userLocation: LatandLong,
    motorsMakeList: SnapshotStateList<Options>,
    motorsModelList: SnapshotStateList<Options>,
    statesList: SnapshotStateList<Options>,
    storeType: String,
    onSelectedStateID: (Int) -> Unit,
    motorModelSelectedItem: (String) -> Unit,
    onStoreType: (String) -> Unit,
    onAmenityRemoved: (Amenity) -> Unit,
    onLatLng: (lat: Double, lang: Double) -> Unit,
    onButton: (title: String, action: String, step: Any?) -> Unit,
) {
    // This scope belongs to the composition. Jobs launched in it outlive a single LaunchedEffect
    // restart but end when showContent is removed.
    val scope = rememberCoroutineScope()

    // A motors ad is stored with store_motors, any other with store_property.
    LaunchedEffect(adPostStep1ViewModel.storeType) {
        // storeType is a val of the view model, so this effect runs once each time the content
        // enters composition.
        onStoreType(adPostStep1ViewModel.storeType)
    }

    // Once the user's location is known, its address fills in the address field.
    LaunchedEffect(userLocation) {
        // Both coordinates are nullable; the address is fetched only when both are present.
        val latitude = userLocation.latitude
        val longitude = userLocation.longitude
        if (latitude != null && longitude != null) {
            // The loader takes the list inside a Ref.ObjectRef whose element is the same
            // SnapshotStateList, not a copy.
            val formsList = Ref.ObjectRef<SnapshotStateList<List<FetchForm>>>().apply { element = formsDataList }
            // The loader is launched in the outer scope rather than the effect's own coroutine, so
            // a later change of userLocation starts a second loader without cancelling the first.
            scope.launch(block = AdPostStep1AddressLoader(adPostStep1ViewModel, longitude, latitude, formsList))
        }
    }

    // Steps render one after another, and each step's fields render in their list order.
    formsDataList.forEach { forms ->
        forms.forEach { formData ->
            key(formData.id, formData.fieldName) {
                // The key ties each field's remembered state (typed text, picked images, sheet
                // flag) to its id and field name, not to its position in the list.
                FormField(
                    formData, amenitiesList, adPostStep1ViewModel, userLocation, motorsMakeList, motorsModelList,
                    statesList, storeType, scope, onSelectedStateID, motorModelSelectedItem, onLatLng, onButton,
                )
            }
        }
    }
}

/**
 * Draws one FetchForm and then a 12dp gap. BUTTON fields and fields of unknown type return early,
 * so they draw neither a control nor the gap.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun FormField(
    formData: FetchForm,
    amenitiesList: SnapshotStateList<Amenity>,
    adPostStep1ViewModel: AdPostStep1ViewModel,
    userLocation: LatandLong,
    motorsMakeList: SnapshotStateList<Options>,
    motorsModelList: SnapshotStateList<Options>,
    statesList: SnapshotStateList<Options>,
    storeType: String,
    scope: CoroutineScope,
    onSelectedStateID: (Int) -> Unit,
    motorModelSelectedItem: (String) -> Unit,
    onLatLng: (lat: Double, lang: Double) -> Unit,
    onButton: (title: String, action: String, step: Any?) -> Unit,
) {
    // Needed for the Mapbox token, the camera file, the permission check and the FileProvider URI.
    val context = LocalContext.current
    // The field's settings (title, multiline, source, options, action, step) are read from this
    // JSONObject.
    val json = getJsonData(formData)
    // A fieldType that matches no FormType entry draws nothing at all.
    val formType = FormType.entries.firstOrNull { it.formType == formData.fieldType } ?: return
    // An empty PaddingValues is shared by every control below.
    val padding = PaddingValues()

    when (formType) {
        FormType.BUTTON -> {
            // Keyed on the field id, so onButton fires once per button field rather than on every
            // recomposition.
            LaunchedEffect(formData.id) {
                // getString throws when "title" is missing, while a missing action becomes "" and
                // a missing step becomes null.
                onButton(json.getString("title"), json.optString("action"), json.opt("step"))
            }
            return
        }

        // When "multiline" is absent, optBoolean gives false and the single-line field is drawn.
        FormType.TEXT -> if (json.optBoolean("multiline")) {
            // Seeded from fieldValue only on first composition: a stored 3 shows as "3", and null
            // shows as "". Later outside changes to fieldValue do not reach this state.
            val text = remember { mutableStateOf(formData.fieldValue?.toString().orEmpty()) }
            getExtraTitle(json, formType, formData) { hint ->
                onBigTextField(hint, formData, text.value, MultilineTextWatcher(formData, text))
            }
        } else {
            // Same seeding as above. The watcher stores the typed text as a String.
            val text = remember { mutableStateOf(formData.fieldValue?.toString().orEmpty()) }
            getExtraTitle(json, formType, formData) { hint ->
                onEmailField(hint, formData, KeyboardType.Text, padding, Modifier, text.value, null, SingleLineTextWatcher(formData, text))
            }
        }

        // Only the field named "price" gets the price control. Every number field still stores its
        // text as a String, not as a number.
        FormType.NUMBER -> if (formData.fieldName == "price") {
            val text = remember { mutableStateOf(formData.fieldValue?.toString().orEmpty()) }
            getExtraTitle(json, formType, formData) { hint ->
                onPriceField(hint, formData, KeyboardType.Number, padding, Modifier, text.value, onValueChange = PriceTextWatcher(formData, text))
            }
        } else {
            // Other number fields reuse the single-line control with a numeric keyboard.
            val text = remember { mutableStateOf(formData.fieldValue?.toString().orEmpty()) }
            getExtraTitle(json, formType, formData) { hint ->
                onEmailField(hint, formData, KeyboardType.Number, padding, Modifier, text.value, null, NumberTextWatcher(formData, text))
            }
        }

        FormType.SWITCH -> getExtraTitle(json, formType, formData) {
            // On until switched off: the value sent is the one shown.
            if (formData.fieldValue == null) formData.fieldValue = true
            // Only a Boolean true shows the switch on; any other stored value, such as the string
            // "true", shows it off.
            onSwitch(formData.fieldValue == true, CheckedValueSetter(formData))
        }

        // A missing "source" gives "", which falls to the else branch and its inline options.
        FormType.DROPDOWN -> when (json.optString("source")) {
            // Amenities (property) and extras (motors) are chosen in a sheet; the field lists the
            // chosen ones, and its value is their ids.
            "amenities", "motor_extras" -> {
                // Property ads load amenities and motors ads load extras; both fill the same list.
                LaunchedEffect(storeType) {
                    if (storeType == "amenities") adPostStep1ViewModel.getAmenities() else adPostStep1ViewModel.getMotorsExtras()
                }
                // A Boolean state that tells whether the sheet is shown, kept across
                // recompositions of this field.
                val showAmenitiesBottomSheet = remember(calculation = AmenitiesBottomSheetStateInitializer)
                // Recomputed on every recomposition, so the field follows selections made in the
                // sheet.
                val chosen = amenitiesList.filter { it.isSelected }
                // Chosen amenities with ids 4 and 9 give [4, 9], and those without an id are
                // skipped. No choice at all gives null instead of an empty list.
                formData.fieldValue = chosen.mapNotNull { it.id }.ifEmpty { null }
                // Chosen titles are joined with ", ", and a null title adds an empty part.
                getExtraTitle(json, formType, formData) { hint ->
                    onAmenitiesField(
                        hint, chosen.joinToString { it.title.orEmpty() }, formData, KeyboardType.Text, padding,
                        Modifier, AmenitiesSheetOpener(showAmenitiesBottomSheet),
                    )
                }
                // The sheet and its state exist only while the flag is true, so each opening
                // starts with a new sheet state.
                if (showAmenitiesBottomSheet.value) {
                    val sheetState = rememberModalBottomSheetState()
                    // Dismissing first runs the hide animation, then clears the flag in the
                    // completion handler. Clearing it first would drop the sheet from composition
                    // at once.
                    ModalBottomSheet(
                        onDismissRequest = {
                            scope.launch(block = AmenitiesSheetHideJob(sheetState))
                                .invokeOnCompletion(ShowContentHideAmenitiesBottomSheet(sheetState, showAmenitiesBottomSheet))
                        },
                        sheetState = sheetState,
                    ) {
                        // The sheet edits the same amenitiesList that the field above reads its
                        // chosen items from.
                        AmenityScreen(
                            amenitiesList,
                            AmenitiesSheetCloser(scope, showAmenitiesBottomSheet),
                            AmenitySelectionHandler(scope, adPostStep1ViewModel, showAmenitiesBottomSheet),
                        )
                    }
                }
            }

            // The makes load with the form; choosing one loads its models.
            "motor_makes" -> {
                // Runs once per make field. A missing coordinate is sent as 0.0.
                LaunchedEffect(formData.id) {
                    onLatLng(userLocation.latitude ?: 0.0, userLocation.longitude ?: 0.0)
                }
                // The make chosen here goes to motorModelSelectedItem through MotorModelSelector.
                getExtraTitle(json, formType, formData) { hint ->
                    onDropDownMenu(hint, formData, KeyboardType.Text, padding, Modifier.fillMaxWidth(), motorsMakeList,
                        MotorModelSelector(formData, motorModelSelectedItem))
                }
            }

            "motor_models" -> getExtraTitle(json, formType, formData) { hint ->
                onDropDownMenu(hint, formData, KeyboardType.Text, padding, Modifier.fillMaxWidth(), motorsModelList,
                    SelectionValueSetter(formData))
            }

            "states" -> getExtraTitle(json, formType, formData) { hint ->
                onDropDownMenu(hint, formData, KeyboardType.Text, padding, Modifier.fillMaxWidth(), statesList,
                    StateOptionSelector(statesList, formData, onSelectedStateID))
            }

            else -> {
                // Built once per field id. ["New", "Used"] gives two options whose text and value
                // are both the string itself. A missing array gives length 0, so the loop never
                // runs and the !! is never reached.
                val options = remember(formData.id) {
                    val array = json.optJSONArray("options")
                    mutableStateListOf<Options>().apply {
                        for (i in 0 until (array?.length() ?: 0)) array!!.getString(i).let { add(Options(it, it)) }
                    }
                }
                getExtraTitle(json, formType, formData) { hint ->
                    onDropDownMenu(hint, formData, KeyboardType.Text, padding, Modifier.fillMaxWidth(), options,
                        DropdownValueSetter(formData))
                }
            }
        }

        FormType.MAPSEARCHABLE -> {
            // A new state is created for each search field, starting empty.
            val text = remember(calculation = SearchTextState)
            val isSearching = remember(calculation = IsSearchingState)
            val suggestions = remember { mutableStateListOf<SearchSuggestion>() }
            // Created once per field, using the geocoding API and the token from resources.
            val searchEngine = remember {
                SearchEngine.createSearchEngine(ApiType.GEOCODING, SearchEngineSettings(context.getString(R.string.mapbox_access_token)))
            }
            // An address found for the user's location shows in the field.
            val address = formData.fieldValue as? String
            // Reruns only when a recomposition reads a different address. A null address, or one
            // equal to the shown text, leaves the text alone.
            LaunchedEffect(address) {
                if (address != null && address != text.value) text.value = address
            }
            // The watcher gets the same scope, text, flag and suggestion list; the Ref wrappers
            // point at these objects, not at copies.
            getExtraTitle(json, formType, formData) { hint ->
                onEmailField(
                    hint, formData, KeyboardType.Text, padding, Modifier, text.value, null,
                    SearchTextChanged(
                        formData, Ref.ObjectRef<CoroutineScope>().apply { element = scope }, text, isSearching,
                        Ref.ObjectRef<SnapshotStateList<SearchSuggestion>>().apply { element = suggestions }, searchEngine,
                    ),
                )
            }
            // Choosing a suggested place makes it the ad's address and location.
            suggestions.forEach { suggestion ->
                Text(
                    text = suggestion.name,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // The flag is set before the text changes, in the same click.
                            isSearching.value = true
                            text.value = suggestion.name
                            // The place name becomes the form's value as well as the shown text.
                            TextFieldValueSetter(formData)(suggestion.name)
                            // Clearing the list removes every suggestion row on the next
                            // recomposition.
                            suggestions.clear()
                            // The Point's latitude() and longitude() are passed in the (lat, lang)
                            // order that onLatLng takes.
                            onLatLng(suggestion.coordinate.latitude(), suggestion.coordinate.longitude())
                        }
                        .padding(8.dp),
                    style = typography.bodySmall,
                )
            }
        }

        FormType.IMAGE -> {
            // The cast is unchecked; the list lives as long as this field stays in composition.
            @Suppress("UNCHECKED_CAST")
            val imagesList = remember(calculation = ImagesListInitializer) as SnapshotStateList<ImagesData>
            // Collected only while the lifecycle is at least STARTED.
            val uploadState by adPostStep1ViewModel.uploadImageData.collectAsStateWithLifecycle()
            // Holds only the most recent pick; it is paired with whichever file name the upload
            // state gives next.
            val picked = remember { mutableStateOf<Uri?>(null) }
            // Set before the camera launches, so the camera callback knows which file was written.
            val photoFile = remember { mutableStateOf<File?>(null) }

            // The URI is recorded before the upload starts, so it is in place when the upload
            // state reports a file name.
            fun upload(uri: Uri, file: File) {
                picked.value = uri
                adPostStep1ViewModel.uploadImage(file)
            }

            // Cancelling the picker gives a null URI, and nothing happens. A chosen image is
            // turned into a File from the path that FileUtils gives for the URI.
            val photoPicker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
                if (uri != null) upload(uri, File(FileUtils.getPath(context, uri)))
            }
            // When no photo was taken, or no file was prepared, nothing is uploaded.
            val camera = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
                val file = photoFile.value
                if (taken && file != null) upload(Uri.fromFile(file), file)
            }
            // The permission result is ignored, so after granting it the user taps the camera
            // option again.
            val cameraPermission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { }

            // Each uploaded image joins the list under its stored file name.
            LaunchedEffect(uploadState) {
                // The effect restarts on each new upload state, and only an UploadImageContent
                // with a file name adds an entry.
                val fileName = (uploadState as? UploadImageContent)?.uploadImageEntity?.fileName
                // Checking by name keeps a repeated state, for example "a.jpg" seen again after
                // recomposition, from adding a second entry.
                if (fileName != null && imagesList.none { it.name == fileName }) {
                    imagesList.add(ImagesData(picked.value, fileName))
                }
            }
            // The field's value is the list of stored file names, or null when there are none.
            formData.fieldValue = imagesList.mapNotNull { it.name }.ifEmpty { null }

            getExtraTitle(json, formType, formData) {
                // A source of 0 means the camera, and any other value opens the gallery for images
                // only.
                FilePickerComponent(json) { source ->
                    if (source == 0) {
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                            val file = context.createImageFile()
                            photoFile.value = file
                            // getUriForFile throws unless this authority matches a FileProvider
                            // declared for the app.
                            camera.launch(FileProvider.getUriForFile(context, "com.ixrovia.kulushae.provider", file))
                        } else {
                            cameraPermission.launch(Manifest.permission.CAMERA)
                        }
                    } else {
                        photoPicker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                    }
                }
            }
            if (imagesList.isNotEmpty()) {
                LazyRow {
                    // Each image gets its index in the list, and the view model is handed along
                    // with the list.
                    items(imagesList.size) { index -> ImageItemContent(imagesList, adPostStep1ViewModel).invoke(this, index) }
                }
            }
        }
    }
    // Every field that reaches the end, including an empty dropdown or image field, is followed by
    // this 12dp gap.
    Spacer(Modifier.height(12.dp))
}
