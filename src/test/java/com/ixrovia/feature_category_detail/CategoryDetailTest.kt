/*
 * Builds PropertyDetailViewModel with a Moshi-encoded CategoryTypeModel as its route argument,
 * pumps the main looper until it publishes, and checks the seeded property and motor listings
 * field by field. Further tests cover the not-found error and a favourite round trip to the
 * server. Every view model made here goes into one ViewModelStore, which clears them after each
 * test. signIn writes the same preferences the login screen leaves, so the favourite and chat
 * paths run as a signed-in user. The last test renders CategoryDetailScreen in a NavHost whose
 * other routes only record their decoded argument, so each tap is judged by what it navigated
 * with.
 */
package com.ixrovia.feature_category_detail

import com.ixrovia.testing.HostActivityRule
import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.ixrovia.common.models.categories.CategoryTypeModel
import com.ixrovia.common.models.filters.FiltersData
import com.ixrovia.common.theme.utils.Utils
import com.ixrovia.core.network.Resource.Status.SUCCESS
import com.ixrovia.core.responses.ImageTypeModel
import com.ixrovia.core.responses.login.User
import com.ixrovia.core.responses.messages.Message
import com.ixrovia.core.uistates.motor_detail.MotorContent
import com.ixrovia.core.uistates.property_detail.PropertyContent
import com.ixrovia.core.uistates.property_detail.PropertyErrorState
import com.ixrovia.core.util.Constants
import com.ixrovia.feature_category_detail.presentation.ui.CategoryDetailScreen
import com.ixrovia.feature_category_detail.presentation.ui.PropertyDetailViewModel
import com.ixrovia.testing.BackendTestRunner
import com.ixrovia.testing.DataGraph
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Listing detail (property and motor) through PropertyDetailViewModel as the Dagger component
 * builds it, against the stand-in server's seed listings; the screen's media tabs and its routes (photos, chat,
 * owner's ads) through CategoryDetailScreen in a NavHost.
 */
@RunWith(BackendTestRunner::class)
@Config(application = Application::class)
class CategoryDetailTest {

    @get:Rule(order = 0)
    val hostActivity = HostActivityRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * One graph per test; its preferences are what signIn writes and what every view model built
     * by detail reads.
     */
    private val graph = DataGraph()
    private val moshi = Moshi.Builder().build()
    private val viewModels = ViewModelStore()

    /** Cleared view models stop collecting the app-wide favourite refresh trigger. */
    @After
    fun clearViewModels() = viewModels.clear()

    /** What the login screen leaves behind: token, logged-in flag and the user as JSON. */
    private fun signIn(email: String): Unit = runBlocking {
        // Logs in through the use case and takes the first emission; the !! fails the test at once
        // if the seed user cannot log in.
        val login = graph.loginWithEmailUseCase(email, "", "secret123", "email").first().data!!
        val prefs = graph.appPreferences()
        prefs.savePrefString(Constants.USER_TOKEN, login.token)
        prefs.savePrefBoolean(Constants.IS_LOGGED_IN, true)
        prefs.savePrefString(Constants.USER_DETAILS, moshi.adapter(User::class.java).toJson(login.user))
    }

    /** The view model with the route argument the navigation hands over (a CategoryTypeModel). */
    private fun detail(id: Int, type: String): PropertyDetailViewModel {
        // The argument is stored under propertyID as JSON of the id and type, the form the view
        // model decodes.
        val argument = moshi.adapter(CategoryTypeModel::class.java).toJson(CategoryTypeModel(id, type))
        return PropertyDetailViewModel(
            graph.getPropertyDetailUseCase, graph.getMotorDetailUseCase, graph.appPreferences(),
            graph.favoriteUseCase, SavedStateHandle(mapOf("propertyID" to argument))
        ).also { viewModels.put("$type$id-${viewModels.keys().size}", it) }
    }

    /** Runs the main looper until [value] gives non-null (results are posted back to Main). */
    private fun <T> await(value: () -> T?): T {
        // At most 1000 rounds of idle plus a 10 ms sleep, about ten seconds in all.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        // fail always throws; the throw after it only gives the function a path that returns
        // nothing, so it compiles with return type T.
        fail("timed out"); throw IllegalStateException()
    }

    /**
     * Null at every step until the content state arrives, which keeps await polling.
     */
    private fun PropertyDetailViewModel.property() =
        (propertiesData.value as? PropertyContent)?.propertyDetail?.data?.property

    @Test
    fun propertyDetailShowsTheServersListing() {
        val vm = detail(101, "property")
        val property = await { vm.property() }
        assertEquals("Sea view apartment in the Marina", property.title)
        assertEquals(1_200_000.0, property.price)
        // Bedrooms, bathrooms and size come back as strings, so they are compared as a string
        // list.
        assertEquals(listOf("2", "2", "1250"), listOf(property.bedrooms, property.bathrooms, property.size))
        assertEquals(listOf("Dubai Marina", "25.0805,55.1403"), listOf(property.neighbourhood, property.location))
        // categoryID is formatted into a string so that it fits in the same list as the text
        // fields.
        assertEquals(listOf("+971500000001", "property", "3"), listOf(property.contactNumber, property.type, "${property.categoryID}"))
        assertEquals(listOf("Balcony", "Gym", "Covered parking"), property.amenities?.map { it.title })
        assertEquals(listOf("property/101/1.jpg", "property/101/2.jpg"), property.images?.map { it.image })
        assertEquals("https://video.example/101", property.socialmedia?.single { it.type == "youtube_url" }?.value)
        assertEquals(false, property.favorite)
        val owner = property.userID!!
        assertEquals(listOf("1", "Sara", "Haddad", "sara@example.com"), listOf(owner.id, owner.firstName, owner.lastName, owner.email))
        assertEquals("2023-02-14", owner.memberSince)
        // This count of two listings is the "2 Listed" text that the last test taps.
        assertEquals(2, owner.totalListings)
    }

    @Test
    fun motorDetailShowsTheServersListing() {
        val vm = detail(201, "motors")
        val motor = await { (vm.motorData.value as? MotorContent)?.motorDetail?.data?.motor }
        assertEquals(listOf("Toyota Land Cruiser 2021", "motors", "11"), listOf(motor.title, motor.type, "${motor.categoryID}"))
        assertEquals(260_000.0, motor.price)
        assertEquals(
            listOf("2021", "45000", "GCC", "left", "SUV", "Petrol", "Automatic", "8", "3.5", "owner"),
            listOf(motor.year, motor.kilometers, motor.specs, motor.steering_side, motor.body_type, motor.fuel_type,
                motor.transimission_type, motor.seating_capacity, motor.engine_capacity, motor.seller)
        )
        assertEquals("Abu Dhabi", motor.emirates)
        assertEquals("One owner, full service history.", motor.desc)
        assertEquals("+971500000002", motor.contact_info) // what Call and WhatsApp dial
        assertEquals(listOf("motors/201/1.jpg", "motors/201/2.jpg"), motor.images?.map { it.image })
        assertEquals(listOf("2", "Omar"), listOf(motor.userID?.id, motor.userID?.firstName))
    }

    @Test
    fun anAdTheServerLacksIsAnErrorForBothKinds() {
        // A motor's error lands in the property state too: that is where the screen shows its dialog.
        listOf("property", "motors").forEach { type ->
            val vm = detail(9999, type)
            // Both kinds report the same not-available message through propertiesData.
            assertEquals("This ad is no longer available", await { (vm.propertiesData.value as? PropertyErrorState)?.message })
        }
    }

    @Test
    fun aFavouriteToggledFromDetailReachesTheServer() {
        val vm = detail(102, "property")
        await { vm.property() }
        var loginAsked = false
        // With no one signed in, addFavorite calls its last lambda instead of sending a request;
        // takeIf gives null while the flag is false, so await polls until it is set.
        vm.addFavorite(true, 102, "property") { loginAsked = true }
        await { loginAsked.takeIf { it } } // a guest gets the login sheet

        signIn("sara@example.com")
        // Now signed in, the lambda must not run; if it does, the test fails.
        vm.addFavorite(true, 102, "property") { fail("signed in") }
        await { vm.property()?.favorite?.takeIf { it } } // re-fetched after the refresh trigger
        // Reads the seed user's favourites (user "1", page 1) straight from the data source, to
        // show that the server stored the change and not only the screen state.
        val favourites = runBlocking { graph.apiRemoteDataSource().getFavoritesProperties("1", 1) }
        assertEquals(SUCCESS, favourites.status)
        assertEquals(true, favourites.data?.favourites?.data?.any { it?.id == 102 })

        // Removing the favourite flips the state back; a fresh view model then loads the listing
        // again and shows that the server no longer has it marked.
        vm.addFavorite(false, 102, "property") { fail("signed in") }
        await { vm.property()?.favorite?.takeIf { !it } }
        assertFalse(detail(102, "property").let { fresh -> await { fresh.property() } }.favorite!!)
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp") // a phone's screen: on the default one the chat button covers the media tabs
    fun mediaTabsChatAndOwnersAdsFromTheDetailScreen() {
        signIn("omar@example.com") // Sara's flat, seen by Omar
        val vm = detail(101, "property")
        // Assigned during composition, so it is set before any tap below uses it.
        lateinit var nav: NavHostController
        val opened = mutableMapOf<String, String>() // argument by route name, as the destination decodes it
        compose.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "detail") {
                composable("detail") { CategoryDetailScreen(101, "property", nav, {}, vm) }
                // The three routes the detail screen can open; each stub records its argument
                // under the name inside the braces, e.g. image_slider_screen/{imagesData} stores
                // it under imagesData.
                listOf("messages_screen/{messsageData}", "image_slider_screen/{imagesData}", "selected_category_screen/{filtersData}")
                    .forEach { route ->
                        composable(route) { entry ->
                            val name = route.substringAfter('{').trimEnd('}')
                            opened[name] = Utils.decodeURL(entry.arguments!!.getString(name)!!)
                        }
                    }
            }
        }
        // The Chats button appears once the listing has loaded, so the taps below hit a complete
        // screen.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Chats").fetchSemanticsNodes().isNotEmpty() }
        // Clicks, waits until the route has recorded its argument, parses it with Moshi, then pops
        // back so the next follow starts again from the detail screen.
        fun <T> follow(argument: String, type: Class<T>, click: () -> Unit): T {
            click()
            compose.waitUntil(5_000) { argument in opened }
            return moshi.adapter(type).fromJson(opened.getValue(argument))!!.also { compose.runOnIdle { nav.popBackStack() } }
        }

        // the photos tab: its pager's image opens the slider with all the listing's images
        val slider = follow("imagesData", ImageTypeModel::class.java) { compose.onNodeWithContentDescription("image_description").performClick() }
        assertEquals(listOf("property/101/1.jpg", "property/101/2.jpg"), slider.images?.map { it.image })
        // The slider opens at position 0, the first image.
        assertEquals(0, slider.position)
        // the other media tabs: the ad's video link gets a player, and the map and 360 tabs open
        compose.onNodeWithText("Video").performClick()
        // No "No records found" under the Video tab shows that the ad's video link was found.
        compose.onNodeWithText("No records found").assertDoesNotExist()
        compose.onNodeWithText("Map").performClick()
        compose.onNodeWithText("360 view").performClick()
        compose.onNodeWithText("360").assertExists()

        // chat: the signed-in user writes to the owner about this ad, the conversation the server holds
        val message = follow("messsageData", Message::class.java) { compose.onNodeWithText("Chats").performClick() }
        // The signed-in viewer (id 2) is the sender and the owner (id 1) the receiver, about item
        // 101 in category 3.
        assertEquals(listOf("2", "1", "101", "3", "property"),
            listOf(message.sender_id, message.receiver_id, message.item_id, message.category_id, message.item_type))
        val history = runBlocking {
            // The first argument is null; the rest come from the route's message, converted to
            // Int: sender, receiver, category, item.
            graph.getMessagesUseCase(null, message.sender_id!!.toInt(), message.receiver_id!!.toInt(),
                message.category_id!!.toInt(), message.item_id!!.toInt()).first()
        }
        assertEquals(setOf("1"), history.data?.getMessages?.map { it.chat_id }?.toSet()) // the seeded chat 1

        // the owner's other ads: the selected-category list filtered to the owner
        val filters = follow("filtersData", FiltersData::class.java) {
            // The text sits below the visible area, so it is scrolled into view before the click.
            compose.onNodeWithText("2 Listed").performScrollTo().performClick()
        }
        // The owner's ads open as the category list filtered by category 3, type property and user
        // "1".
        assertEquals(FiltersData(categoryID = 3, type = "property", userID = "1"), filters)
    }
}
