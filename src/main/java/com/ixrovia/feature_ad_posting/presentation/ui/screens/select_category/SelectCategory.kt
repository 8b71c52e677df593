/*
 * Builds the ad-posting screen where the user picks a category and a current location.
 * SelectCategory collects the view model's category and country flows and copies the countries
 * into a local list each time the country state becomes Content, marking the stored location as
 * selected. A modal bottom sheet of regions is shown while a saveable flag is true. Closing the
 * sheet hides its state in a coroutine and then hands both states to a completion callback.
 * Content draws the headings, a location button and the category grid, and launches
 * selectCategoryAndNavigate on a tap. Error text goes into a string that shows a dialog while it
 * is non-empty.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.screens.select_category

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TextButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.ixrovia.common.R
import com.ixrovia.common.components.CategoryItem
import com.ixrovia.common.components.countries.RegionsScreen
import com.ixrovia.common.models.countries.Country
import com.ixrovia.common.theme.blackColor
import com.ixrovia.common.theme.components.ErrorFancyDialog
import com.ixrovia.common.theme.components.ProgressBarLoading
import com.ixrovia.common.theme.components.TopBar
import com.ixrovia.common.theme.typography
import com.ixrovia.core.uistates.CategoriesUiState
import com.ixrovia.core.uistates.countries.Content
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectCategory(
    controller: NavHostController = rememberNavController(),
    model: SelectCategoryViewModel = hiltViewModel(),
    modifier: Modifier = Modifier
) {
    val categoriesData by model.categoriesData.collectAsStateWithLifecycle()
    val countriesUiState by model.countriesData.collectAsStateWithLifecycle()
    // Held with remember only, not rememberSaveable, so the list is refilled from the country
    // state instead of being restored; as a snapshot list, changes to it recompose RegionsScreen.
    val countries = remember { mutableStateListOf<Country>() }
    // A non-empty value shows ErrorFancyDialog at the bottom of the column, and setting it back to
    // "" removes the dialog.
    var error by rememberSaveable(init = ErrorMessageInit)

    // The State object is kept as well as the delegated value so that SelectRegionAction can write
    // the new location name from outside this function.
    val currentLocationState = rememberSaveable(init = CurrentLocationInit)
    var currentLocation by currentLocationState

    val showRegionSheetState = rememberModalBottomSheetState()
    // Saved across configuration changes, so an open region sheet is composed again after
    // recreation.
    val showRegionBottomSheetState = rememberSaveable {
        mutableStateOf(false)
    }
    var showRegionBottomSheet by showRegionBottomSheetState


    // Refill the country list and preselect the stored current location
    LaunchedEffect(key1 = countriesUiState) {
        // The effect is keyed on the state, so it reruns on every new emission; states other than
        // Content leave the list as it is.
        when (countriesUiState) {
            is Content -> {
                // Clearing before addAll replaces the list; without it each emission would append
                // the same countries again.
                countries.clear()
                countries.addAll((countriesUiState as Content).categories?.toMutableList() ?: emptyList())
                // The match compares the id's string form with the stored value, so id 12 matches
                // "12". Only the first match is marked selected, and when nothing matches
                // currentLocation keeps its old name.
                if (model.currentLocationAsync.isNotEmpty() && countries.isNotEmpty()) {
                    countries.find {
                        it.id.toString().equals(model.currentLocationAsync)
                    }?.let { country ->
                        country.isSelected = true
                        currentLocation = country.name.toString()
                    }
                }

            }
            else -> {}
        }
    }

    val scope = rememberCoroutineScope()

    // Starts the sheet's hide in the remembered scope; invokeOnCompletion runs the callback once
    // that job ends, whether it finished or was cancelled.
    fun hideRegionBottomSheet() {
        scope.launch {
            hideRegionSheet(showRegionSheetState)
        }.invokeOnCompletion(HideRegionSheetCallback(showRegionSheetState, showRegionBottomSheetState))
    }


    // The sheet exists in composition only while the flag is true; onDismissRequest clears the
    // flag before starting the hide.
    if (showRegionBottomSheet) {
        ModalBottomSheet(
            onDismissRequest = {
                showRegionBottomSheet = false
                hideRegionBottomSheet()
            },
            sheetState = showRegionSheetState
        ) {
            // Each selection builds a new SelectRegionAction and calls it with the chosen item;
            // the country list is passed wrapped in an ObjectRef.
            RegionsScreen(countries, DismissRegionsSheet(showRegionBottomSheetState)) {
                // The region choice reports the new location name and the sheet visibility back
                // through these two states.
                SelectRegionAction(scope, Ref.ObjectRef<SnapshotStateList<Country>>().apply { element = countries },
                    model, currentLocationState, showRegionBottomSheetState)(it)
            }
        }
    }




    Column(modifier = modifier.fillMaxSize()) {
        // Both the close icon and the top bar's trailing lambda pop the back stack.
        TopBar(false, stringResource(R.string.select_category), onEndComponent = {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.CenterEnd
            ) {
                IconButton(onClick = PopBackStackAction(controller),
                    content = SelectCategoryComposables.closeIcon)
            }
        }) {
            controller.popBackStack()
        }
        // The first callback only opens the region sheet; the second stores the error message and
        // also opens the sheet.
        Content(
            modifier.padding(start = 16.dp, end = 16.dp),
            selectCategoryViewModel = model,
            categoriesData,
            currentLocation,
            {
                showRegionBottomSheet = true
            },
            {
                error = it
                showRegionBottomSheet = true
            },
            controller
        )
        if (error.isNotEmpty()) {
            ErrorFancyDialog(error) {
                error = ""
            }
        }
    }

}


/**
 * Draws the title texts, a button showing the current location and, depending on the category
 * state, a grid of categories, an error dialog or a loading bar. Taps on a category run
 * selectCategoryAndNavigate in this composable's own coroutine scope.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun Content(
    modifier: Modifier = Modifier,
    selectCategoryViewModel: SelectCategoryViewModel,
    categories: CategoriesUiState,
    currentLocation: String = "as",
    onShowCountrySheet: () -> Unit,
    showErrorMessage: (String) -> Unit,
    controller: NavHostController = rememberNavController()
) {
    // Writes an error-level log line every time Content recomposes.
    Log.e("-----------", "reccomposition: true")
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    Column {

        Spacer(modifier.height(65.dp))

        Text(
            text = stringResource(R.string.listing_today),
            modifier = modifier.padding(start = 16.dp),
            fontFamily = FontFamily(Font(R.font.roboto_regular)), style = typography.titleMedium
        )

        Spacer(modifier.height(16.dp))

        Text(
            text = stringResource(R.string.ad_displayed_title), modifier = modifier.padding(start = 16.dp),
            color = blackColor, textAlign = TextAlign.Start, style = typography.bodySmall
        )

        Spacer(modifier.height(8.dp))


        // The whole location line is the button, so tapping it calls onShowCountrySheet.
        TextButton(onClick = onShowCountrySheet) {
            Text(
                buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            fontFamily = FontFamily(
                                Font(
                                    R.font.roboto_regular
                                )
                            )
                        )
                    ) {
                        append(stringResource(id = R.string.current_location))
                    }
                    withStyle(
                        SpanStyle(
                            fontFamily = FontFamily(Font(R.font.roboto_bold))
                        )
                    ) {
                        append(" " + currentLocation)
                    }
                }, modifier = modifier.padding(start = 5.dp), color = blackColor,
                textAlign = TextAlign.Start, style = typography.bodySmall
            )
        }

        Spacer(Modifier.height(30.dp))
        when (categories) {
            is com.ixrovia.core.uistates.Content -> {
                // Rows wrap after four items, so ten categories are laid out as rows of 4, 4 and
                // 2.
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalArrangement = Arrangement.Top,
                    maxItemsInEachRow = 4
                ) {
                    // A null category list draws an empty grid; onEach is used only to emit one
                    // CategoryItem per entry.
                    categories.categories?.onEach { itemData ->
                        CategoryItem(itemData, padding = 11.dp, verticalPadding = 5.dp) {
                            // Runs as a coroutine so the suspend call does not block the click
                            // handler; context and controller are passed along for the navigation
                            // step.
                            scope.launch {
                                selectCategoryAndNavigate(
                                    selectCategoryViewModel,
                                    showErrorMessage,
                                    context,
                                    itemData,
                                    controller
                                )
                            }
                        }
                    }

                }
            }
            is com.ixrovia.core.uistates.ErrorState -> {
                // Dismissing passes an empty message to onErrorState, which is what closes this
                // dialog.
                ErrorFancyDialog(categories.message) {
                    selectCategoryViewModel.onErrorState("")
                }
            }
            is com.ixrovia.core.uistates.LoadingState -> {
                ProgressBarLoading(isLoading = categories.isLoading)
            }
            else -> {

            }

        }

    }
}


/**
 * Preview entry that wraps the shared preview content in a Surface.
 */
@Composable
fun SelectCategoryPreview() {
    Surface(content = SelectCategoryComposables.previewContent)
}
