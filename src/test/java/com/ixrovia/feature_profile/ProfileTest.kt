/*
 * Drives the profile view models against a running backend and checks both the server's records
 * and the stored preferences. Each test builds a Me, which registers a fresh user through the
 * graph's registration use case, then writes the token, the logged-in flag and the user's JSON the
 * way sign-in does, and creates a Pusher client aimed at the local backend. The view models
 * publish their states on the main looper, so await keeps idling that looper and polling until a
 * value turns non-null. loaded gathers a paged flow's first pages through a presenter, and every
 * Pusher is disconnected after each test.
 */
package com.ixrovia.feature_profile

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import com.apollographql.apollo3.api.Optional
import com.ixrovia.common.models.user_ads.UserAdsData
import com.ixrovia.common.type.DeleteItem
import com.ixrovia.core.network.Resource.Status.ERROR
import com.ixrovia.core.responses.login.User
import com.ixrovia.core.uistates.uploadimage.UploadImageContent
import com.ixrovia.core.util.Constants
import com.ixrovia.data.repository.user_ads.UserAdsMapper
import com.ixrovia.feature_profile.entities.Success
import com.ixrovia.feature_profile.presentation.ui.edit_profile.EditProfileViewModel
import com.ixrovia.feature_profile.presentation.ui.edit_profile.UpdateUserAction
import com.ixrovia.feature_profile.presentation.ui.edit_profile.uistates.ErrorState
import com.ixrovia.feature_profile.presentation.ui.edit_profile.uistates.UpdateUserContent
import com.ixrovia.testing.Backend
import com.ixrovia.testing.BackendTestRunner
import com.ixrovia.testing.DataGraph
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.connection.ConnectionState
import com.pusher.client.util.HttpChannelAuthorizer
import com.squareup.moshi.Moshi
import java.io.File
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Profile (logout), edit profile, my ads and account deletion: the view models built as the
 * Dagger component builds them, over DataGraph and the stand-in server. Each
 * test signs up its own user, so the seed users and ads stay as they are.
 */
@RunWith(BackendTestRunner::class)
@Config(application = Application::class)
class ProfileTest {
    /**
     * One adapter writes the stored user, builds the route argument and reads the stored user
     * back, so the JSON on both sides has the same shape.
     */
    private val userAdapter = Moshi.Builder().build().adapter(User::class.java)
    private val pushers = mutableListOf<Pusher>()

    @After
    fun disconnect() = pushers.forEach { it.disconnect() }

    /** A new user, signed in as the auth screens sign in, with a Pusher client configured as AppModule configures it. */
    private inner class Me {
        val graph = DataGraph()
        val prefs = graph.appPreferences()
        /**
         * The nanoTime suffix keeps every run's e-mail unique, so registration never meets an
         * existing account.
         */
        val email = "profile${System.nanoTime()}@example.com"
        val pusher = Pusher(
            Backend.server.pusherKey,
            PusherOptions().setChannelAuthorizer(HttpChannelAuthorizer("${Backend.baseUrl}/restapis/pusher/auth"))
                .setHost("127.0.0.1").setWsPort(Backend.server.wsPort).setUseTLS(false),
        ).also { pushers += it }
        val user: User = runBlocking {
            // A random eight-digit suffix, for example +971512345678, so each new user most likely
            // gets a phone number of its own.
            val phone = "+9715" + (10_000_000..99_999_999).random()
            // first() takes the first emission, and data!! throws if registration failed, which
            // stops the test while Me is being built.
            val data = graph.registerWithEmailUseCase("Rami", "Saleh", email, "secret123", phone, "email").first().data!!
            // These three preferences are the ones that ProfileViewModel and the login checks read
            // later.
            prefs.savePrefString(Constants.USER_TOKEN, data.token)
            prefs.savePrefBoolean(Constants.IS_LOGGED_IN, true)
            prefs.savePrefString(Constants.USER_DETAILS, userAdapter.toJson(data.user))
            data.user
        }

        /**
         * Each call builds a separate view model over the same graph and Pusher, so two calls give
         * two independent states.
         */
        fun profile() = with(graph) {
            ProfileViewModel(appPreferences(), deleteUserUseCase, deletePropertiesUseCase, apiRemoteDataSource(), UserAdsMapper(), pusher, context)
        }

        /**
         * Signs in again with the same password, to read the user as the server now holds it.
         */
        fun login() = runBlocking { graph.loginWithEmailUseCase(email, "", "secret123", "email").first() }
        fun stored(key: String) = runBlocking { prefs.getPrefString(key) }
    }

    /** Runs the main looper (where the view models publish their states) until [value] gives non-null. */
    private fun <T> await(what: String, value: () -> T?): T {
        // Deadline of 15 s; fail throws an AssertionError and so ends the loop.
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            // Idling runs every task already posted to the main looper, so state updates land
            // before value() is read.
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            // The pause lets the network and background threads move on between polls.
            Thread.sleep(20)
        }
    }

    /** The first page of ads, as the list screens present the paged flow. */
    private fun loaded(ads: Flow<PagingData<UserAdsData>>): List<UserAdsData> {
        // The event handler does nothing because only snapshot() is read and no adapter is
        // updated.
        val presenter = object : PagingDataPresenter<UserAdsData>(Dispatchers.Main) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<UserAdsData>) {}
        }
        var updated = false
        // await counts false as not yet: takeIf turns it into null until the first pages arrive.
        presenter.addOnPagesUpdatedListener { updated = true }
        // collectLatest cancels the previous collectFrom when a new PagingData is emitted.
        val job = CoroutineScope(Dispatchers.Main).launch { ads.collectLatest { presenter.collectFrom(it) } }
        await("the ads") { updated.takeIf { it } }
        // Stops collecting, so no later loads run after the snapshot is read.
        job.cancel()
        // Only the pages loaded so far are returned, not the whole list.
        return presenter.snapshot().items
    }

    @Test
    fun editProfileSavesTheNewNameAndPhotoOnTheServerAndInTheStoredUser() {
        val me = Me()
        // the route argument as the nav graph hands it over (it decodes the URL-encoded JSON)
        val vm = with(me.graph) {
            EditProfileViewModel(context, uploadImageUseCase, updateUserUseCase, appPreferences(), SavedStateHandle(mapOf("user" to userAdapter.toJson(me.user))))
        }
        // userData comes from the saved-state argument when the view model is built, so it is
        // already set without waiting.
        val user = vm.userData.value!!
        assertEquals(me.user.phone, user.phone)
        val bytes = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 4, 5, 6)
        vm.uploadImage(File.createTempFile("photo", ".png").apply { writeBytes(bytes) }, 7)
        // The file name that the server assigned to the upload becomes the form's photo.
        val fileName = await("the upload") { (vm.uploadImageData.value as? UploadImageContent)?.uploadImageEntity?.fileName }

        // the form's fields as the screen keeps them, and its save button
        val email = mutableStateOf(user.email!!)
        val photo = mutableStateOf<String?>(fileName)
        // The states themselves are passed in, so the later writes to email and photo are what the
        // following saves send, as the assertions expect.
        val save = UpdateUserAction(user, vm, mutableStateOf("Rania"), mutableStateOf("Saleh"), email, mutableStateOf(user.phone!!), photo)
        save()
        val saved = await("the saved user") { (vm.updateUserData.value as? UpdateUserContent)?.user }
        // The phone number must come back unchanged after a save that only edits the name and
        // photo.
        assertEquals(listOf("Rania", fileName, user.phone), listOf(saved.firstName, saved.image, saved.phone))
        val stored = userAdapter.fromJson(me.stored(Constants.USER_DETAILS))!!
        assertEquals(listOf("Rania", fileName), listOf(stored.firstName, stored.image))
        // A fresh login shows that the server kept the change, not just the local preferences.
        val onServer = me.login().data!!.user
        assertEquals(listOf("Rania", fileName), listOf(onServer.firstName, onServer.image))
        // The bytes served for the file name must equal the bytes uploaded.
        assertArrayEquals(bytes, URL("${Backend.baseUrl}/uploads/$fileName").readBytes())

        // saving without a new photo keeps the photo; another user's e-mail is refused with the server's word
        photo.value = null
        // The address of an existing seed user, which the server must refuse.
        email.value = "sara@example.com"
        save()
        assertEquals("A user with this e-mail already exists", await("the error") { (vm.updateUserData.value as? ErrorState)?.message })
        email.value = user.email!!
        save()
        // A null photo keeps the earlier image rather than clearing it.
        assertEquals(fileName, await("the second save") { (vm.updateUserData.value as? UpdateUserContent)?.user }.image)
    }

    @Test
    fun myAdsListTheUsersAdAndDeleteRemovesIt() {
        val me = Me()
        val ad = runBlocking {
            me.graph.storePropertyUseCase(JSONObject(mapOf(
                "category_id" to 3, "title" to "Studio to let in Deira", "description" to "Bright studio", "price" to "3000",
                "size" to "40", "bedrooms" to "1", "bathrooms" to "1", "contact_number" to "0501234567",
                "neighbourhood" to "Deira", "images" to "property/1/studio.jpg", "country_id" to "1", "state_id" to "1",
            ))).first()
        }
        // The message is used as the assertion text, so a failed post shows the server's reason.
        assertEquals(ad.message, com.ixrovia.core.network.Resource.Status.SUCCESS, ad.status)
        val vm = me.profile()
        vm.getUserInfo()
        // An empty id means getUserInfo has not yet read the stored user, so takeIf keeps the wait
        // going.
        val id = await("the stored user") { vm.userInfoState.value.id?.takeIf { it.isNotEmpty() } }
        assertSame(vm.getMyPagingData(id, 0), vm.getMyPagingData(id, 0)) // recompositions do not load again
        val mine = loaded(vm.getMyPagingData(id, 0)).single()
        // total carries the count of the user's ads: one after the single post above.
        assertEquals(listOf("Studio to let in Deira", "property", 1), listOf(mine.title, mine.type, mine.total))
        val menu = me.profile() // the menu's own view model, whose "My ads" total shows the same ads
        assertEquals(1, loaded(menu.getMyPagingData(id, 0)).single().total)

        val delete = listOf(DeleteItem(Optional.present(mine.id), Optional.present(mine.type)))
        // deleteProperties emits true when the server deleted the listed items.
        assertTrue(runBlocking { vm.deleteProperties(delete).first() })
        // A key of 1 is used because the same arguments return the same cached flow, as asserted
        // above, and that flow would not load again.
        assertEquals(emptyList<UserAdsData>(), loaded(vm.getMyPagingData(id, 1)))
        // The menu's view model has never loaded with key 0, so this first load already reflects
        // the deletion.
        assertEquals(emptyList<UserAdsData>(), loaded(menu.getMyPagingData(id, 0))) // its counter did not change
        // another user's ad (Sara's 101) stays
        assertFalse(runBlocking { vm.deleteProperties(listOf(DeleteItem(Optional.present(101), Optional.present("property")))).first() })
    }

    @Test
    fun deletingTheAccountRemovesTheUserSoLoginFailsAfterwards() {
        val me = Me()
        val vm = me.profile()
        // Deletion runs asynchronously; deleteUserState becomes a Success whose status is
        // "success".
        vm.deleteUser()
        assertEquals("success", await("the deletion") { vm.deleteUserState.value as? Success }.status)
        // takeIf turns true into null, so the wait lasts until loginState is false.
        assertEquals(false, await("the logged-out state") { vm.loginState.value?.takeIf { !it } })
        assertEquals("", me.stored(Constants.USER_TOKEN))
        val login = me.login()
        // The login fails because the account no longer exists, and the message is the server's.
        assertEquals(ERROR, login.status)
        assertEquals("No account found with this e-mail", login.message)
    }

    @Test
    fun logoutForgetsTheSessionAndDisconnectsPusher() {
        val me = Me()
        me.pusher.connect()
        // Waiting for CONNECTED first means the later DISCONNECTED state can only come from
        // logout.
        await("the Pusher connection") { (me.pusher.connection.state == ConnectionState.CONNECTED).takeIf { it } }
        val vm = me.profile()
        // Reads the IS_LOGGED_IN flag that Me stored, so loginState starts as true.
        vm.isUserLoggedIN()
        assertEquals(true, await("the logged-in state") { vm.loginState.value })

        vm.logout()

        assertEquals(false, await("the logged-out state") { vm.loginState.value?.takeIf { !it } })
        // Logout clears the token and the user details to empty strings rather than removing them.
        assertEquals(listOf("", ""), listOf(me.stored(Constants.USER_TOKEN), me.stored(Constants.USER_DETAILS)))
        assertFalse(runBlocking { me.prefs.getPrefBoolean(Constants.IS_LOGGED_IN) })
        // The same Pusher instance that was given to ProfileViewModel must reach DISCONNECTED.
        await("the disconnection") { (me.pusher.connection.state == ConnectionState.DISCONNECTED).takeIf { it } }
    }
}
