/*
 * Builds HomeViewModel, SeeAllViewModel and FavoritesViewModel from the DataGraph's pieces and
 * checks their states, paging and favourites against the seeded ads. Home's use cases all wrap one
 * HomeRepositoryImp: the graph's own by default, or one built on an Apollo client that records
 * request headers. States are polled with await and paged lists are read with Pages. Preferences
 * obtained from the same graph are shared by all view models in a test, and the language, region
 * and favourites tests depend on that sharing.
 */
package com.ixrovia.feature_home

import android.app.Application
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain
import com.ixrovia.common.models.motors.Motors
import com.ixrovia.common.models.properties.Property
import com.ixrovia.core.network.sources.ApiRemoteDataSource
import com.ixrovia.core.uistates.Content
import com.ixrovia.core.util.Constants
import com.ixrovia.data.repository.favorite.mapper.FavoritesMapper
import com.ixrovia.data.repository.home.HomeRepositoryImp
import com.ixrovia.data.repository.home.mapper.CategoriesMapper
import com.ixrovia.data.repository.home.mapper.CountriesMapper
import com.ixrovia.data.repository.home.mapper.MotorsMapper
import com.ixrovia.data.repository.home.mapper.PropertiesMapper
import com.ixrovia.domain.usecases.home.GetCategoriesUseCase
import com.ixrovia.domain.usecases.home.GetHomeListUseCase
import com.ixrovia.domain.usecases.home.GetMotorsUseCase
import com.ixrovia.domain.usecases.home.GetPropertiesUseCase
import com.ixrovia.feature_favourite.FavoritesViewModel
import com.ixrovia.feature_home.presentation.ui.screens.home.HomeViewModel
import com.ixrovia.feature_home.presentation.ui.screens.home.uistates.MotorsContent
import com.ixrovia.feature_home.presentation.ui.screens.home.uistates.PropertyContent
import com.ixrovia.feature_home.presentation.ui.screens.home.uistates.PropertyErrorState
import com.ixrovia.feature_home.presentation.ui.screens.seeall.SeeAllViewModel
import com.ixrovia.testing.BackendTestRunner
import com.ixrovia.testing.DataGraph
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Home, see-all and favourites through their view models, built as the Dagger component builds
 * them, against the stand-in server and its seed ads (properties 101-103, motors 201-202).
 */
@RunWith(BackendTestRunner::class)
@Config(application = Application::class)
class HomeTest {
    private val graph = DataGraph()

    /**
     * Each home use case wraps the same repo, so passing a different repository reroutes every
     * home request while keeping the rest of the graph.
     */
    private fun homeViewModel(g: DataGraph = graph, repo: HomeRepositoryImp = g.homeRepository) = HomeViewModel(
        g.context, GetCategoriesUseCase(repo), GetHomeListUseCase(repo), g.apolloGetCountriesUseCase,
        GetPropertiesUseCase(repo), GetMotorsUseCase(repo), g.favoriteUseCase, g.appPreferences(), g.locale
    )

    private fun seeAllViewModel() = SeeAllViewModel(
        graph.appPreferences(), graph.apiRemoteDataSource(), PropertiesMapper(), MotorsMapper(), graph.favoriteUseCase, graph.context
    )

    @Test
    fun homeShowsTheCategoriesAndTheFirstAdsAndRetries() {
        val home = homeViewModel()
        // The three states load independently, so all of them are awaited together before any is
        // read.
        await("home lists") {
            home.categoriesData.value is Content && home.propertiesData.value is PropertyContent &&
                home.motorsData.value is MotorsContent
        }
        assertEquals(listOf("Property", "Motors"), (home.categoriesData.value as Content).categories!!.map { it.title })
        val properties = (home.propertiesData.value as PropertyContent).categories!!
        assertTrue(properties.any { it.id == 101 && it.title == "Sea view apartment in the Marina" })
        assertTrue((home.motorsData.value as MotorsContent).categories!!.any { it.title == "Toyota Land Cruiser 2021" })

        // the error dialog's dismiss retries the request
        home.onPropertyErrorState("no connection")
        assertTrue(home.propertiesData.value is PropertyErrorState)
        home.retryPropertiesRequest()
        await("properties again") { home.propertiesData.value is PropertyContent }
    }

    @Test
    fun theLanguageSwitchChangesTheHeaderOfTheNextRequests() {
        // Gathers the X-App-Language header of each GraphQL request, or null when it is absent.
        // The list is synchronized because the interceptor runs on Apollo's coroutines while the
        // test reads it from its own thread.
        val sent = mutableListOf<String?>()
        val client = ApolloClient.Builder().serverUrl("${graph.baseUrl}/graphql").addHttpInterceptor(object : HttpInterceptor {
            override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse {
                synchronized(sent) { sent += request.headers.firstOrNull { it.name == "X-App-Language" }?.value }
                return chain.proceed(request)
            }
        }).build()
        // A data source and repository built on that client, so every request of this home view
        // model passes through the interceptor.
        val source = ApiRemoteDataSource(client, graph.apiSecret, graph.appPreferences(), graph.context, graph.locale)
        val repo = HomeRepositoryImp(source, CategoriesMapper(), PropertiesMapper(), MotorsMapper(), CountriesMapper(),
            graph.context, graph.appPreferences(), graph.locale, graph.baseUrl)
        val home = homeViewModel(repo = repo)
        await("first load") { home.categoriesData.value is Content }
        // The expected header before any switch: "ar" when the locale's language contains "ar",
        // otherwise "en".
        val deviceLanguage = if (graph.locale.language.contains("ar")) "ar" else "en"
        assertEquals(deviceLanguage, synchronized(sent) { sent.last() })

        // The saved preference is awaited before retrying, so the retried request is sent with the
        // new language rather than the old one.
        home.updateLanguage(isRTL = false) // left-to-right screen: the button offers Arabic
        await("saved") { runBlocking { graph.appPreferences().getPrefString(Constants.USER_LANGUAGE) } == "ar" }
        home.retryCategoriesRequest()
        await("a request in Arabic") { synchronized(sent) { sent.last() } == "ar" }

        // With a right-to-left screen the switch saves English, so each call picks the language
        // the current layout is not in.
        home.updateLanguage(isRTL = true)
        await("saved") { runBlocking { graph.appPreferences().getPrefString(Constants.USER_LANGUAGE) } == "en" }
        home.retryCategoriesRequest()
        await("a request in English") { synchronized(sent) { sent.last() } == "en" }
    }

    @Test
    fun theRegionSheetListsTheCountriesAndKeepsThePick() {
        val home = homeViewModel()
        await("countries") { home.countriesData.value.isNotEmpty() }
        val uae = home.countriesData.value.first { it.name == "United Arab Emirates" }
        // Nothing is marked selected before a pick is made.
        assertTrue(home.countriesData.value.none { it.isSelected == true })

        home.saveCurrentLocation(uae)
        await("the pick") { home.countriesData.value.firstOrNull { it.isSelected == true }?.id == uae.id }
        // The pick is stored as the country id in text form, and getCurrentLocation reads it back.
        assertEquals(uae.id.toString(), runBlocking { home.getCurrentLocation() })
        // a new home screen shows the kept pick
        val again = homeViewModel()
        await("countries") { again.countriesData.value.isNotEmpty() }
        assertEquals(uae.id, again.countriesData.value.single { it.isSelected == true }.id)
    }

    @Test
    fun seeAllPagesTheAdsOfATypeOrOfOneUser() {
        val seeAll = seeAllViewModel()
        // A null user id pages every ad of the type, so both seeded motors appear.
        val motors = Pages(seeAll.getMyPagingData(null, "motors"))
        assertTrue(motors.items().map { (it as Motors).id }.containsAll(listOf(201, 202)))
        motors.close()
        // User id 2 pages only that user's property ads: 102 and 103, but not 101.
        val omars = Pages(seeAll.getMyPagingData("2", "property"))
        val ids = omars.items().map { (it as Property).id }
        assertTrue(ids.containsAll(listOf(102, 103)) && 101 !in ids)
        omars.close()
    }

    @Test
    fun aGuestsHeartAsksForLoginAndAFavouriteShowsInTheFavouritesList() {
        var loginAsked = 0
        // Before any login, both view models call the login callback instead of adding, so the
        // count must reach two.
        homeViewModel().addFavorite(true, 103, "property") { loginAsked++ }
        seeAllViewModel().addFavorite(true, 103, "property", { loginAsked++ }, {})
        await("login sheet") { loginAsked == 2 }

        // Saves a token and the logged-in flag, so the next calls run as this user.
        graph.logIn("sara@example.com")
        var added = 0
        // A fresh see-all view model is used for each id; its success callback counts the
        // additions.
        for (id in listOf(102, 103)) seeAllViewModel().addFavorite(true, id, "property", { loginAsked++ }, { added++ })
        await("favourites added") { added == 2 }
        val favourites = FavoritesViewModel(graph.appPreferences(), graph.apiRemoteDataSource(), FavoritesMapper(),
            graph.favoriteUseCase, graph.context)
        val list = Pages(favourites.getMyPagingData(0))
        assertEquals(setOf(102, 103), list.items().map { it.id }.toSet())

        // the heart on the favourites list removes one; the reloaded list (a new PagingSource) keeps the other
        var removed = 0
        favourites.addFavorite(false, 103, "property", { loginAsked++ }) { removed++ }
        await("favourite removed") { removed == 1 }
        // refresh waits for a page update after the reload, so it returns the reloaded list rather
        // than the cached one.
        assertEquals(listOf(102), list.refresh().map { it.id })
        // Still two: no call made after the login asked for login.
        assertEquals(2, loginAsked)
        // Also removes 102, so this user has no favourites left once the test ends.
        favourites.addFavorite(false, 102, "property", {}) { removed++ }
        await("favourite removed") { removed == 2 }
        list.close()
    }
}
