/*
 * Collects four of the home view model's flows with lifecycle awareness and draws them through a
 * single LazyColumn item. A remembered flag controls the region sheet. It is raised once, on
 * entry, when no location has been saved. The sheet's dismiss request and its done button both run
 * the same hide lambda, and each country tap is saved through the view model straight away.
 */
package com.ixrovia.feature_home.presentation.ui.screens.home

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.ixrovia.common.components.countries.RegionsScreen
import com.ixrovia.common.theme.lightWhiteSurface
import kotlinx.coroutines.launch

/**
 * The home tab: one scrolling column with the header, the categories row and the ad rows
 * (HomeScreenItemContent), and the region sheet, which opens by itself while no location has been
 * chosen yet. intent and sheetToggle are the main graph's; home reads neither.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(
    paddingValues: PaddingValues,
    navController: NavHostController,
    intent: Intent,
    showLoginSheet: () -> Unit,
    sheetToggle: () -> Unit,
    homeViewModel: HomeViewModel = hiltViewModel(),
) {
    // categories is kept as a State object rather than a delegated value, because the State itself
    // is what HomeScreenItemContent receives.
    val categories = homeViewModel.categoriesData.collectAsStateWithLifecycle()
    val properties by homeViewModel.propertiesData.collectAsStateWithLifecycle()
    val motors by homeViewModel.motorsData.collectAsStateWithLifecycle()
    val countries by homeViewModel.countriesData.collectAsStateWithLifecycle()
    val isRTL = LocalLayoutDirection.current == LayoutDirection.Rtl

    val scope = rememberCoroutineScope()
    val regionSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The state object is created once and survives recompositions; its value decides whether the
    // sheet is in the composition at all.
    val showRegionsBottomSheet = remember(ShowRegionsBottomSheetInitializer)
    // The sheet is first animated closed in a coroutine. Only when that job completes does
    // OnRegionSheetHidden receive the sheet state and the flag.
    val hideRegionsBottomSheet: () -> Unit = {
        scope.launch { hideRegionSheet(regionSheetState) }
            .invokeOnCompletion(OnRegionSheetHidden(regionSheetState, showRegionsBottomSheet))
    }

    // Keyed on Unit, this check runs once when the screen enters composition, and later
    // recompositions do not repeat it. An empty saved location opens the sheet.
    LaunchedEffect(Unit) {
        if (homeViewModel.getCurrentLocation().isEmpty()) showRegionsBottomSheet.value = true
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(lightWhiteSurface)
            .padding(paddingValues)
    ) {
        // All home content sits in one item, so the LazyColumn only supplies scrolling;
        // invoke(this) hands the item scope to the content.
        item {
            HomeScreenItemContent(
                Modifier, properties, motors, homeViewModel, isRTL, navController, categories, showLoginSheet
            ).invoke(this)
        }
    }

    if (showRegionsBottomSheet.value) {
        // Tapping outside the sheet or swiping it down goes through onDismissRequest, which
        // follows the same hide path as the done button.
        ModalBottomSheet(onDismissRequest = hideRegionsBottomSheet, sheetState = regionSheetState) {
            // Each tap on a list row saves that country immediately, and onDoneClick only closes
            // the sheet.
            RegionsScreen(
                countryList = countries,
                onDoneClick = hideRegionsBottomSheet,
                onListItemClick = { homeViewModel.saveCurrentLocation(it) }
            )
        }
    }
}
