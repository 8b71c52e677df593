package com.ixrovia.kulushae

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
import coil.imageLoader
import com.google.firebase.messaging.RemoteMessage
import com.ixrovia.kulushae.services.fcm.KulushaeFirebaseMessagingService
import com.ixrovia.testing.Backend
import com.ixrovia.testing.BackendTestRunner
import com.ixrovia.testing.DataGraph
import com.ixrovia.testing.windowRoots
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowViewRootImpl

/**
 * The program as it starts: MainActivity from the manifest inside KulushaeApp, with the real Hilt
 * component, against the stand-in server.
 */
@RunWith(BackendTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class AppStartTest {

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Waits up to 30 s for [condition]. A state written where a read of a setting resumed, off the
     * main thread under the test's dispatcher (see tapNavigatingAfterARead), reaches the screen
     * once the snapshot's changes are announced, so each wait announces them. Even so, now and then
     * such a write invalidated no composition: the state held the new value while the recomposer
     * stood idle, and a gated tab's sheet (or Arabic after "ع") never showed. So a wait still unmet
     * after 10 s recomposes every composition once, which reads the state as it stands.
     */
    private fun awaitUntil(condition: () -> Boolean) {
        val recomposeAt = System.nanoTime() + 10_000_000_000
        var recomposed = false
        compose.waitUntil(30_000) {
            Snapshot.sendApplyNotifications()
            if (!recomposed && System.nanoTime() > recomposeAt) {
                recomposed = true
                recomposeAll()
            }
            condition()
        }
    }

    /** Invalidates every composition that the running recomposers know (Compose keeps that list private). */
    private fun recomposeAll() = Recomposer.runningRecomposers.value.forEach { info ->
        val recomposer = info.javaClass.getDeclaredField("this$0").apply { isAccessible = true }.get(info)
        val known = recomposer.javaClass.getDeclaredField("_knownCompositions").apply { isAccessible = true }.get(recomposer) as List<*>
        known.toList().forEach { (it as ControlledComposition).invalidateAll() }
    }

    private fun awaitText(text: String) = awaitUntil {
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * Robolectric leaves the window focus on the activity when a sheet's window opens over it, and
     * the test finds only focused windows: the sheet takes the focus, as on a device.
     */
    private fun focusSheet(over: Int = 1) {
        awaitWindows { it > over }
        compose.runOnUiThread { Shadow.extract<ShadowViewRootImpl>(windowRoots().last()).callWindowFocusChanged(true) }
    }

    /** Waits on the window count, running the main looper meanwhile (the count is no Compose state). */
    private fun awaitWindows(count: (Int) -> Boolean) = awaitUntil {
        shadowOf(Looper.getMainLooper()).idle()
        compose.runOnUiThread { count(windowRoots().size) }
    }

    /** Opens the menu of the field showing [shown] (a window of its own, over [over] others) and picks [choice]. */
    private fun pickInMenu(shown: String, choice: String, over: Int = 1) {
        compose.onNodeWithText(shown).performClick()
        focusSheet(over)
        awaitText(choice)
        compose.onNodeWithText(choice).performClick()
        awaitWindows { it == over }
    }

    private val tabs get() = compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))

    /** The first start: the intro is skipped and the region chosen, which leaves home showing. */
    private fun startToHome() {
        awaitText("Skip")
        compose.onNodeWithText("Skip").performClick()
        awaitText("United Arab Emirates")
        compose.onNodeWithText("United Arab Emirates").performClick()
        compose.onNodeWithText("Ok").performClick()
        awaitText("Studio near the metro")
        awaitWindows { it == 1 }
    }

    @Test
    fun startsIntoHomeWithTheServersCategoriesAndListings() {
        startToHome()
        listOf("Property", "Motors", "Nissan Patrol 2019").forEach { awaitText(it) }
        // the cards' photos are the files the server serves
        val photo = "property/103/1.jpg"
        val served = synchronized(Backend.server.store) { Backend.server.store.files.getValue(photo) }
        awaitUntil {
            compose.activity.imageLoader.diskCache!!.openSnapshot("${Backend.baseUrl}/uploads/$photo")
                ?.use { it.data.toFile().readBytes().contentEquals(served) } == true
        }
    }

    @Test
    fun aGuestTappingAGatedTabGetsTheAuthSheet() {
        startToHome()
        tabs[1].performClick() // favourites
        focusSheet()
        awaitText("Continue with e-mail")
        awaitText("New here? Sign up")
        compose.onNodeWithContentDescription("close").performClick()
        awaitWindows { it == 1 }
    }

    @Test
    fun aDeliveredChatNotificationOpensTheConversation() {
        startToHome()
        tabs[3].performClick() // menu: a guest is asked to sign in
        openFromAuthSheet()
        // Sara signs in by phone; the dial code she picks last is the one sent, though typed before
        compose.onNodeWithText("Mobile").performClick()
        pickInMenu("+971", "SA +966")
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("500000001")
        compose.onAllNodes(hasSetTextAction())[0].performImeAction() // Next: on to the password
        compose.onAllNodes(hasSetTextAction())[1].assertIsFocused()
        pickInMenu("+966", "AE +971")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("secret123")
        compose.onNodeWithText("Sign in").performClick()
        awaitUntil { tabs.fetchSemanticsNodes().isNotEmpty() }

        // Omar writes to Sara about property 101: the push becomes a notification whose tap opens
        // MainActivity with the chat's extras.
        val service = Robolectric.setupService(KulushaeFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage(mutableMapOf(
            "notification_type" to "chat", "sender_id" to "2", "receiver_id" to "1", "message" to "Hello",
            "category_id" to "3", "item_id" to "101", "chat_id" to "1", "item_type" to "property")))
        val manager = ApplicationProvider.getApplicationContext<Context>()
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val tap = shadowOf(shadowOf(manager).allNotifications.last().contentIntent).savedIntent

        // MainScreen opens the conversation after reading the signed-in user, where that read
        // resumes (see tapNavigatingAfterARead): lifecycles accept that thread meanwhile.
        ArchTaskExecutor.getInstance().setDelegate(object : DefaultTaskExecutor() { override fun isMainThread() = true })
        try {
            ActivityScenario.launch<MainActivity>(tap).use {
                awaitText("Hello, is the apartment still available?")
                awaitText("Yes, it is. When would you like to see it?")
            }
        } finally {
            ArchTaskExecutor.getInstance().setDelegate(null)
        }
    }

    @Test
    fun arabicChosenOnHomeShowsArabicRightToLeftUntilABringsEnglishBack() {
        startToHome()
        fun left(text: String) = compose.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.left
        compose.onNodeWithText("ع").performClick()
        listOf("اشترِ بحكمة، وبِع بسهولة", "أحدث الإعلانات", "عقارات", "سيارات ومركبات").forEach { awaitText(it) }
        assertTrue(left("عقارات") > left("سيارات ومركبات")) // the first category sits on the right
        compose.onNodeWithContentDescription("place ad").performClick() // a guest gets the auth sheet
        focusSheet()
        awaitText("المتابعة بالبريد الإلكتروني")
        Espresso.pressBack()
        awaitWindows { it == 1 }
        compose.onNodeWithText("A").performClick()
        listOf("Buy wisely, sell easily", "Recent ads", "Property", "Motors").forEach { awaitText(it) }
        assertTrue(left("Property") < left("Motors"))
    }

    /** The property list of the home category "Property", with its filter sheet open. */
    private fun openPropertyFilters() {
        startToHome()
        compose.onNodeWithText("Property").performClick()
        awaitText("results found")
        compose.onNodeWithContentDescription("location").performClick() // the filter icon
        focusSheet()
        awaitText("Bedroom")
    }

    /** Applies the sheet and waits for the list whose title counts [total] results, showing [title]. */
    private fun applyFilters(total: Int, title: String) {
        compose.onNodeWithText("results found").performClick()
        awaitWindows { it == 1 }
        awaitUntil { compose.onAllNodes(hasText("results found $total")).fetchSemanticsNodes().isNotEmpty() }
        awaitText(title)
    }

    @Test
    fun studioAloneListsOnlyTheStudio() {
        openPropertyFilters()
        compose.onNodeWithText("Studio").performScrollTo().performClick()
        applyFilters(1, "Studio near the metro")
    }

    @Test
    fun aChildCategoryChosenInTheFilterSheetListsOnlyItsAds() {
        openPropertyFilters()
        compose.onNodeWithText("Villas").performScrollTo().performClick() // under Residential, chosen already
        val villas = synchronized(Backend.server.store) { Backend.server.store.find("property", 4, null, emptyMap()).size }
        applyFilters(villas, "Family villa with garden")
    }

    @Test
    fun homesSeeAllListsEveryAdOfItsTypeThatTheServerHolds() {
        startToHome()
        // Omar posts one more ad of each type through the server: the lists load it, home has not.
        val store = Backend.server.store
        val omar = store.users.getValue(2)
        val posted = synchronized(store) {
            listOf(store.storeListing("property", mapOf("category_id" to 5, "title" to "Office by the creek", "description" to "Open plan",
                "price" to "900000", "size" to "800", "bedrooms" to "0", "bathrooms" to "1", "contact_number" to "0501234567",
                "neighbourhood" to "Deira", "images" to "property/5/1.jpg"), omar),
                store.storeListing("motors", mapOf("category_id" to 11, "title" to "BMW X5 2022", "make_id" to "3", "model_id" to "5",
                    "year" to "2022", "kilometers" to "20000", "price" to "240000", "description" to "Like new",
                    "contact_info" to "0501234567", "images" to "motors/11/1.jpg"), omar))
        }
        try {
            seeAll(1, "Recent ads", "Office by the creek", "Family villa with garden", "Sea view apartment in the Marina")
            compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
            seeAll(2, "Cars", "BMW X5 2022", "Nissan Patrol 2019", "Toyota Land Cruiser 2021")
        } finally {
            synchronized(store) { store.deleteItems(omar, posted.map { it.id }) }
        }
    }

    /** Taps home's [index]th "See All" (0 categories, 1 recent ads, 2 cars) and finds each of [titles] in the list it opens. */
    private fun seeAll(index: Int, row: String, vararg titles: String) {
        awaitText(row)
        // the cars row's button sits under the floating live-chat button: tapped as accessibility taps it
        compose.onAllNodes(hasText("See All"))[index].performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
        awaitUntil { compose.onAllNodes(hasText(row)).fetchSemanticsNodes().isEmpty() }
        awaitText("Details")
        awaitText(titles[0])
        titles.forEach { compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(it)) }
    }

    @Test
    fun aSearchedKeywordWithPercentListsTheOneAdTheServerGivesForIt() {
        startToHome()
        val store = Backend.server.store
        val loft = synchronized(store) {
            store.storeListing("property", mapOf("category_id" to 3, "title" to "Loft 100% furnished", "description" to "Bright",
                "price" to "700000", "size" to "900", "bedrooms" to "1", "bathrooms" to "1", "contact_number" to "0501234567",
                "neighbourhood" to "Deira", "images" to "property/3/1.jpg"), store.users.getValue(2))
        }
        try {
            compose.onNodeWithText("What are you looking for?").performClick()
            compose.onNode(hasSetTextAction()).performTextInput("100%")
            awaitText("Apartments")
            compose.onNodeWithText("Apartments").performClick()
            awaitUntil { compose.onAllNodes(hasText("results found 1")).fetchSemanticsNodes().isNotEmpty() }
            awaitText("Loft 100% furnished")
        } finally {
            synchronized(store) { store.deleteItems(store.users.getValue(2), listOf(loft.id)) }
        }
    }

    @Test
    fun motorsResetAllDropsTheMakeAndModelSoACityFilterListsThatCitysCars() {
        startToHome()
        compose.onNodeWithText("Motors").performClick()
        awaitText("results found")
        compose.onNodeWithContentDescription("filter").performClick()
        focusSheet()
        pickInMenu("Make", "Toyota", over = 2) // the filter sheet's dropdowns
        focusSheet()
        pickInMenu("Model", "Camry", over = 2)
        focusSheet()
        applyFilters(0, "results found 0")
        compose.onNodeWithContentDescription("filter").performClick()
        focusSheet()
        compose.onNodeWithText("Reset all").performClick()
        awaitWindows { it == 1 }
        compose.onNodeWithContentDescription("filter").performClick()
        focusSheet()
        compose.onNode(hasText("Abu Dhabi") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).performClick() // not the card
        applyFilters(1, "Toyota Land Cruiser 2021")
    }

    /** From the auth sheet a guest gets, its [button] to the screen showing [title] (the login screen by default). */
    private fun openFromAuthSheet(button: String = "Continue with e-mail", title: String = "Sign in") {
        focusSheet()
        awaitText(button)
        // The button hides the sheet and opens the login screen 130 ms later, from the sheet's own
        // scope: the test clock stands still meanwhile, as the sheet's slide-out takes longer than
        // that on a device.
        compose.mainClock.autoAdvance = false
        compose.onNodeWithText(button).performSemanticsAction(SemanticsActions.OnClick)
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        compose.mainClock.autoAdvance = true
        awaitText(title)
    }

    @Test
    fun aPhoneSignUpWhosePasswordHasASlashGetsToTheCodeScreen() {
        startToHome()
        tabs[1].performClick()
        openFromAuthSheet("New here? Sign up", "Create account")
        compose.onNodeWithText("Mobile").performClick()
        val fields = compose.onAllNodes(hasSetTextAction())
        listOf("Rami", "Saleh", "55" + (1_000_000..9_999_999).random(), "pass/word%1").forEachIndexed { i, text -> fields[i].performTextInput(text) }
        compose.onNodeWithText("Sign up").performClick()
        awaitText("We have sent a code to")
    }

    /** Signs [email] in (password secret123) from the auth sheet a guest gets. */
    private fun signIn(email: String) {
        openFromAuthSheet()
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(email)
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("secret123")
        compose.onNodeWithText("Sign in").performClick()
        awaitUntil { tabs.fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * Taps [node], whose handler reads a setting (the DataStore) and then navigates where that read
     * resumes: on the DataStore's thread under the test's unconfined dispatcher (on the main thread
     * on a device). Meanwhile the main thread stands by, and lifecycles accept that thread.
     */
    private fun tapNavigatingAfterARead(node: SemanticsNodeInteraction) {
        val resumed = CountDownLatch(1)
        ArchTaskExecutor.getInstance().setDelegate(object : DefaultTaskExecutor() {
            override fun isMainThread() = true.also { if (!super.isMainThread()) resumed.countDown() }
        })
        try {
            node.performSemanticsAction(SemanticsActions.OnClick)
            resumed.await(30, TimeUnit.SECONDS)
            Thread.sleep(2_000) // the navigation that follows on that thread, on a busy machine too
        } finally {
            ArchTaskExecutor.getInstance().setDelegate(null)
        }
    }

    /** Taps [text] once it is the only one on screen (the screen before it has gone). */
    private fun tap(text: String) {
        awaitUntil { compose.onAllNodesWithText(text).fetchSemanticsNodes().size == 1 }
        compose.onNodeWithText(text).performClick()
    }

    /** Posts the ad; the unpaid fee's dialog shows, and its button closes it. */
    private fun postUnpaid() {
        tap("Post ad")
        awaitUntil { shadowOf(Looper.getMainLooper()).idle(); windowRoots().size > 1 } // the server's answer
        focusSheet()
        awaitText("The payment was cancelled")
        compose.onNodeWithText("OK").performClick()
        awaitWindows { it == 1 }
    }

    @Test
    fun anAdPostedAfterTheFirstStartIsStoredAsEnteredAndEachUnpaidAttemptShowsItsDialog() {
        val email = "seller${System.nanoTime()}@example.com"
        val user = runBlocking { DataGraph().registerWithEmailUseCase("Test", "Seller", email, "secret123", "", "email").first() }.data!!.user
        startToHome() // the United Arab Emirates
        compose.onNodeWithContentDescription("place ad").performClick()
        signIn(email)
        tapNavigatingAfterARead(compose.onNodeWithContentDescription("place ad"))
        awaitText("Select category")
        awaitUntil { compose.onAllNodesWithText("Property").fetchSemanticsNodes().size == 1 }
        tapNavigatingAfterARead(compose.onNodeWithText("Property")) // it reads the region chosen at the start
        listOf("Residential", "Villas").forEach(::tap) // a paid category

        // Step 1: title, description, price, size, bedrooms, bathrooms, amenities, contact number.
        awaitText("Next")
        val field = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.EditableText))
        field[0].performTextInput("C+ villa, 100% ready")
        field[1].performTextInput("Sea view")
        field[2].performTextInput("2500000")
        field[3].performTextInput("4000")
        field[7].performTextInput("+971501234567")
        field[4].performScrollTo().performClick()
        tap("5+")
        field[5].performScrollTo().performClick()
        tap("2")
        tap("Next")
        awaitText("Post ad")
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        listOf("C+ villa, 100% ready", "+971501234567", "5+").forEach(::awaitText) // back on step 1, as entered
        tap("Next")

        // Step 2: the location, a photo from the picker.
        awaitText("Post ad")
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Marina")
        tap("Dubai Marina")
        compose.onNode(hasText("Photos") and hasClickAction()).performScrollTo().performClick()
        tap("Photo picker")
        val photo = File.createTempFile("photo", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71)) }
        compose.runOnUiThread {
            val activity = shadowOf(compose.activity)
            activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        }
        awaitUntil { compose.onAllNodes(hasScrollToIndexAction()).fetchSemanticsNodes().isNotEmpty() } // its row
        postUnpaid()
        postUnpaid() // a second unpaid attempt shows its dialog too

        val ads = Backend.server.store.listings.values.filter { it.userId == user.id!!.toInt() }
        assertEquals(2, ads.size)
        assertEquals(listOf("C+ villa, 100% ready", "+971501234567", "5+", "furnished", "AED"),
            listOf("title", "contact_number", "bedrooms", "furnished", "currency").map { ads[0][it] })
    }
}
