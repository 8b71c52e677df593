/*
 * Each test builds a SelectedCategoryViewModel from a FiltersData that Moshi serialises into the
 * SavedStateHandle under "filtersData", the key the list screen's route uses. It then either polls
 * the view model's UI states with await, or collects getMyPagingData through Pages and reduces the
 * result to ad ids. Assertions keep only the seeded id ranges (101..103, 201..202), so other ads
 * the server returns never break a check. The DataGraph is created per test instance and shared by
 * every view model within one test.
 */
package com.ixrovia.feature_home

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.ixrovia.common.models.filters.FiltersData
import com.ixrovia.common.models.motors.Motors
import com.ixrovia.common.models.properties.Property
import com.ixrovia.core.uistates.motormakes.Content as MakesContent
import com.ixrovia.core.uistates.motormodels.Content as ModelsContent
import com.ixrovia.data.repository.home.mapper.MotorsMapper
import com.ixrovia.data.repository.home.mapper.PropertiesMapper
import com.ixrovia.selected_category_detail.presentation.ui.search.SearchViewModel
import com.ixrovia.selected_category_detail.presentation.ui.search.uistates.Content as SearchContent
import com.ixrovia.selected_category_detail.presentation.ui.selected_category.SelectedCategoryViewModel
import com.ixrovia.selected_category_detail.presentation.ui.selected_category.uistates.Content
import com.ixrovia.testing.BackendTestRunner
import com.ixrovia.testing.DataGraph
import com.squareup.moshi.Moshi
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * A category's list (from a home category or a search result) and its filters, through
 * SelectedCategoryViewModel and SearchViewModel against the stand-in server's seed ads: 101
 * (1,200,000, 2 beds, Dubai Marina), 102 (villa, 3,500,000, 4 beds), 103 (450,000, studio,
 * Al Barsha); motors 201 (Toyota) and 202 (Nissan).
 */
@RunWith(BackendTestRunner::class)
@Config(application = Application::class)
class CategoryListsTest {
    /**
     * JUnit 4 makes a new instance for each test method, so each test gets a graph of its own.
     */
    private val graph = DataGraph()

    /** The list screen's view model for the route argument the home category or search result builds. */
    private fun listOf(filters: FiltersData) = SelectedCategoryViewModel(
        graph.apiRemoteDataSource(), PropertiesMapper(), MotorsMapper(), graph.getCategoriesUseCase, graph.getAmenitiesUseCase,
        graph.appPreferences(), graph.favoriteUseCase, graph.getMotorsMakeUseCase, graph.getMotorsModelUseCase, graph.context,
        SavedStateHandle(mapOf("filtersData" to Moshi.Builder().build().adapter(FiltersData::class.java).toJson(filters)))
    )

    /**
     * Gets the items present after the first completed load and cancels the collector afterwards.
     * An item that is not a Property is cast to Motors, so any other item type fails with
     * ClassCastException. No ordering is promised, which is why callers filter and sort before
     * comparing.
     */
    private fun SelectedCategoryViewModel.ids(categoryID: Int?, filters: JSONObject?, type: String): List<Int?> {
        val pages = Pages(getMyPagingData(null, categoryID, filters, type))
        return pages.items().map { if (it is Property) it.id else (it as Motors).id }.also { pages.close() }
    }

    /** The property filter sheet's JSON with everything left at its default but the given fields. */
    private fun SelectedCategoryViewModel.propertyFilters(
        startPrice: String = "0", endPrice: String = "100000000", bedrooms: String = "", location: String = ""
    ) = getFilteredProperties(1, "", startPrice, endPrice, bedrooms, "", "0", "40000", "All", false, false, "", "", location)

    @Test
    fun aCategoryOpensItsListWithItsChildCategoriesAndAmenities() {
        // Category 1 of type property, as the home screen's Property tap builds it.
        val list = listOf(FiltersData(categoryID = 1, type = "property"))
        await("categories") { list.categoriesData.value is Content }
        val content = list.categoriesData.value as Content
        assertEquals(listOf("Residential", "Offices"), content.categories!!.map { it.title })
        assertEquals(true, content.categories!![0].isSelected)
        // products is only counted here; its five entries come from the server's data for category
        // 1.
        assertEquals(5, content.products!!.size)
        await("child categories") { list.childCategoriesData.value is com.ixrovia.core.uistates.Content }
        assertEquals(listOf("Apartments", "Villas"),
            (list.childCategoriesData.value as com.ixrovia.core.uistates.Content).categories!!.map { it.title })

        // The parent category 1 lists every seeded property, while category 4 (the Villas
        // category, per the search test) keeps only villa 102.
        assertTrue(list.ids(1, null, "property").containsAll(listOf(101, 102, 103)))
        assertEquals(listOf(102), list.ids(4, null, "property").filter { it in 101..103 })
    }

    @Test
    fun searchFindsAdsPerCategoryAndOpensThatCategoryWithTheKeyword() {
        val search = SearchViewModel(graph.getSearchDataUseCase)
        // searchData the method starts the query; searchData the property holds the resulting
        // state.
        search.searchData("villa")
        await("results") { search.searchData.value is SearchContent }
        // single fails if the query returns no Villas hit or more than one.
        val hit = (search.searchData.value as SearchContent).searchEntity.search!!.single { it.category == "Villas" }
        assertEquals(4, hit.category_id)
        assertEquals("villa", hit.property_title)
        assertEquals("property", hit.type)

        // the result opens the list of its category, filtered by the typed query
        val list = listOf(FiltersData(categoryID = hit.category_id, keyword = "villa", type = hit.type))
        // The ids come only from the categoryID, filter JSON and type given to getMyPagingData;
        // the keyword inside the FiltersData only reaches the view model's saved state.
        assertEquals(listOf(102), list.ids(hit.category_id, JSONObject().put("keyword", "villa"), "property").filter { it in 101..103 })
    }

    @Test
    fun propertyFiltersNarrowTheListByPriceBedroomsAndLocation() {
        val list = listOf(FiltersData(categoryID = 1, type = "property"))
        // Lists category 1 with the given filter JSON, then keeps the seeded ids in ascending
        // order, so the order of the server's response does not matter.
        fun seeded(filters: JSONObject) = list.ids(1, filters, "property").filter { it in 101..103 }.sortedBy { it }

        assertEquals(listOf(101, 102, 103), seeded(list.propertyFilters()))
        // Example: a range of 400,000 to 1,300,000 keeps 101 at 1,200,000 and 103 at 450,000, and
        // drops 102 at 3,500,000.
        assertEquals(listOf(101, 103), seeded(list.propertyFilters(startPrice = "400000", endPrice = "1300000")))
        assertEquals(listOf(101), seeded(list.propertyFilters(bedrooms = "2")))
        // The string "studio" is sent as the bedrooms value and matches only 103.
        assertEquals(listOf(103), seeded(list.propertyFilters(bedrooms = "studio")))
        assertEquals(listOf(102, 103), seeded(list.propertyFilters(location = "Dubai Marina")))
    }

    @Test
    fun motorFiltersNarrowTheListByMakeAndLoadTheMakesModels() {
        // Type motors with category 10 is enough for the view model to load the makes on its own;
        // no call precedes the wait.
        val list = listOf(FiltersData(categoryID = 10, type = "motors"))
        await("makes") { list.motorMakesData.value is MakesContent }
        assertEquals(listOf("Toyota", "Nissan", "BMW"), (list.motorMakesData.value as MakesContent).categories!!.map { it.title })
        // Models are loaded only on request, for the make id given.
        list.getMotorModels(2)
        await("models") { list.motorModelsData.value is ModelsContent }
        assertEquals(listOf("Patrol", "Altima"), (list.motorModelsData.value as ModelsContent).categories!!.map { it.title })

        // Price 0 to 100,000,000 and years 1995 to 2024 are wide enough to pass both seeded
        // motors. Every other field is left empty except make and model, which are the last two
        // arguments.
        fun motors(make: String, model: String = "") = list.ids(10, list.getFilteredMotors(
            "", "", "0", "100000000", "", "1995", "2024", "", "", "", "", "", "", "", "", make, model
        ), "motors").filter { it in 201..202 }.sortedBy { it }
        assertEquals(listOf(201, 202), motors(""))
        assertEquals(listOf(202), motors("2"))
        assertEquals(listOf(201), motors("1", model = "1"))
        // Make 3 matches neither seeded motor, so the filtered list is empty even though BMW
        // appears among the makes.
        assertEquals(listOf<Int>(), motors("3"))
    }
}
