/*
 * Drives the real composables under Robolectric through the compose test rule: HomeScreen inside a
 * NavHost whose category destination only records the route argument it receives, and
 * SelectedCategoryScreen given a hand-built view model. Every step finds nodes by text or content
 * description, clicks them, and polls the semantics tree for up to ten seconds before asserting.
 * Because results load over the network, each check waits for text to appear or disappear rather
 * than asserting right after a click.
 */
package com.ixrovia.feature_home

import com.ixrovia.testing.HostActivityRule
import android.app.Application
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.ixrovia.common.models.filters.FiltersData
import com.ixrovia.data.repository.home.mapper.MotorsMapper
import com.ixrovia.data.repository.home.mapper.PropertiesMapper
import com.ixrovia.feature_home.presentation.ui.screens.home.HomeScreen
import com.ixrovia.feature_home.presentation.ui.screens.home.HomeViewModel
import com.ixrovia.selected_category_detail.presentation.ui.selected_category.SelectedCategoryScreen
import com.ixrovia.selected_category_detail.presentation.ui.selected_category.SelectedCategoryViewModel
import com.ixrovia.testing.BackendTestRunner
import com.ixrovia.testing.DataGraph
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The home screen and a category's list screen as a user drives them: the region sheet of the
 * first start, the rows, a category tap, and the filter sheet of the list.
 */
@RunWith(BackendTestRunner::class)
@Config(application = Application::class)
class HomeScreensUiTest {

    /**
     * A lower order is the outer rule, so this rule's setup runs before the compose rule launches
     * its ComponentActivity, and its teardown runs after.
     */
    @get:Rule(order = 0)
    val hostActivity = HostActivityRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val graph = DataGraph()
    /**
     * Encodes the route argument and decodes what navigation delivered, so the assertion compares
     * FiltersData values instead of JSON text.
     */
    private val filtersAdapter = Moshi.Builder().build().adapter(FiltersData::class.java)

    /**
     * Passes once any node contains the text as a substring; waitUntil throws if none appears
     * within ten seconds.
     */
    private fun awaitText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun homeAsksForTheRegionShowsItsRowsAndACategoryOpensItsList() {
        val g = graph
        val home = HomeViewModel(g.context, g.getCategoriesUseCase, g.getHomeListUseCase, g.apolloGetCountriesUseCase,
            g.getPropertiesUseCase, g.getMotorsUseCase, g.favoriteUseCase, g.appPreferences(), g.locale)
        // Holds the raw filtersData argument of the category route and stays null until navigation
        // reaches that destination.
        var opened: String? = null
        compose.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "home_screen") {
                composable("home_screen") { HomeScreen(PaddingValues(0.dp), nav, Intent(), {}, {}, home) }
                composable("selected_category_screen/{filtersData}") { opened = it.arguments?.getString("filtersData") }
            }
        }
        // On first start the region sheet lists the countries; the rows are awaited only after a
        // country is picked and confirmed.
        awaitText("United Arab Emirates")
        compose.onNodeWithText("United Arab Emirates").performClick()
        compose.onNodeWithText("Ok").performClick()
        awaitText("Studio near the metro") // the most recent ads come first
        awaitText("Nissan Patrol 2019")
        compose.onNodeWithText("Property").performClick()
        compose.waitUntil(10_000) { opened != null }
        // Tapping Property must build the same argument that CategoryListsTest feeds its list:
        // category 1, type property.
        assertEquals(FiltersData(categoryID = 1, type = "property"), filtersAdapter.fromJson(opened!!))
    }

    /**
     * Builds the list view model with the same route argument as the paging tests, and passes the
     * category id and type to the screen as well.
     */
    private fun showList(categoryID: Int, type: String) {
        val list = SelectedCategoryViewModel(graph.apiRemoteDataSource(), PropertiesMapper(), MotorsMapper(),
            graph.getCategoriesUseCase, graph.getAmenitiesUseCase, graph.appPreferences(), graph.favoriteUseCase,
            graph.getMotorsMakeUseCase, graph.getMotorsModelUseCase, graph.context,
            SavedStateHandle(mapOf("filtersData" to filtersAdapter.toJson(FiltersData(categoryID = categoryID, type = type)))))
        compose.setContent {
            SelectedCategoryScreen(rememberNavController(), categoryID, type = type, showLoginSheet = {}, selectedCategoryViewModel = list)
        }
    }

    /**
     * Requires the old text to be gone and the new one to be shown at once. An empty screen, as
     * during a reload, therefore does not pass.
     */
    private fun awaitGone(text: String, shown: String) = compose.waitUntil(10_000) {
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isEmpty() &&
            compose.onAllNodes(hasText(shown, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun theFilterSheetOfAListNarrowsItByBedrooms() {
        showList(2, "property")
        awaitText("Studio near the metro")
        // This is the content description the property list's filter icon answers to; the motors
        // list is opened with "filter" instead.
        compose.onNodeWithContentDescription("location").performClick() // the filter icon beside the location search
        awaitText("Bedroom")
        // Two taps on the first clickable "+" in the sheet, each scrolled into view first. The
        // check below expects the studio ad to leave and the Marina apartment to stay.
        repeat(2) { compose.onAllNodes(hasText("+") and hasClickAction())[0].performScrollTo().performClick() }
        compose.onNodeWithText("results found").performClick()
        awaitGone("Studio near the metro", shown = "Sea view apartment in the Marina")
    }

    @Test
    fun theMotorsFilterSheetNarrowsTheListToTheMakePickedInItsDropdown() {
        showList(10, "motors")
        awaitText("Nissan Patrol 2019") // the most recent ad comes first
        compose.onNodeWithContentDescription("filter").performClick()
        awaitText("Make")
        // Opening the Make dropdown shows the make names; picking Toyota and applying must drop
        // the Nissan ad and show the Toyota one.
        compose.onNodeWithText("Make").performClick()
        awaitText("Toyota")
        compose.onNodeWithText("Toyota").performClick()
        compose.onNodeWithText("results found").performClick()
        awaitGone("Nissan Patrol 2019", shown = "Toyota Land Cruiser 2021")
    }
}
