/*
 * Runs the chat view models and screens for one or two seed users, each an App with its own
 * DataGraph, signed-in preferences and Pusher connection to the local backend's websocket port.
 * States are published on the main looper, so await pumps it until a value appears, and collected
 * gathers live messages into a plain list. FileProvider's root cache and every Pusher connection
 * are reset around each test so that nothing carries over between tests. The tests cover the chats
 * list and the tap into a conversation, signing in after the tab first looked, a failed fetch's
 * dialog, a text crossing between two users over Pusher, and an image upload.
 */
package com.ixrovia.feature_chat

import com.ixrovia.testing.HostActivityRule
import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.core.content.FileProvider
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.createGraph
import com.ixrovia.common.theme.utils.Destinations
import com.ixrovia.core.responses.login.User
import com.ixrovia.core.responses.messages.Message
import com.ixrovia.core.uistates.property_detail.PropertyContent
import com.ixrovia.core.util.AppPreferences
import com.ixrovia.core.util.Constants
import com.ixrovia.feature_chat.presentation.ui.chats.ChatScreen
import com.ixrovia.feature_chat.presentation.ui.chats.ChatsViewModel
import com.ixrovia.feature_chat.presentation.ui.chats.uistates.Content as ChatsContent
import com.ixrovia.feature_chat.presentation.ui.messages.MessageViewModel
import com.ixrovia.feature_chat.presentation.ui.messages.MessagesScreen
import com.ixrovia.feature_chat.presentation.ui.messages.audiorecorder.AndroidAudioRecorder
import com.ixrovia.feature_chat.presentation.ui.messages.playback.AndroidAudioPlayer
import com.ixrovia.feature_chat.presentation.ui.messages.uistates.Content
import com.ixrovia.feature_chat.presentation.ui.messages.uistates.Success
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
import java.net.URLEncoder
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Chats list, a conversation's history and live text through Pusher, and an image message: the
 * view models built as the Dagger component builds them, over DataGraph and the
 * stand-in server, with a Pusher client configured as AppModule configures it.
 */
@RunWith(BackendTestRunner::class)
@Config(application = Application::class)
class ChatTest {
    /** The manifest names the app's own activity only; the host activity of the screen joins it. */
    @get:Rule(order = 0)
    val hostActivity = HostActivityRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * Every Pusher made by an App is kept here so that disconnect can close it after the test.
     */
    private val pushers = mutableListOf<Pusher>()

    /**
     * FileProvider keeps the roots it read for the process, but Robolectric gives every test new
     * directories: forget them before and after, so each test that shares files through it reads its own.
     */
    @Before
    @After
    fun forgetFileProviderRoots() =
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    @After
    fun disconnect() = pushers.forEach { it.disconnect() }

    /** One user's app: its own preferences (signed in as the auth screens sign in) and Pusher connection. */
    private inner class App(email: String) {
        val graph = DataGraph()
        /**
         * Plain websocket on the loopback address at the backend's port, with private channels
         * authorised through the backend's pusher auth endpoint; it connects at construction.
         */
        val pusher = Pusher(
            Backend.server.pusherKey,
            PusherOptions().setChannelAuthorizer(HttpChannelAuthorizer("${Backend.baseUrl}/restapis/pusher/auth"))
                .setHost("127.0.0.1").setWsPort(Backend.server.wsPort).setUseTLS(false),
        ).also { pushers += it; it.connect() }

        /**
         * Declared above init so that it is set first: property initialisers and init blocks run
         * in declaration order, and signIn reads login.
         */
        private val login = runBlocking { graph.loginWithEmailUseCase(email, "", "secret123", "email").first().data!! }

        /**
         * apply returns the same preferences, so callers can chain or return them after the three
         * writes.
         */
        private suspend fun AppPreferences.signIn() = apply {
            savePrefString(Constants.USER_TOKEN, login.token)
            savePrefBoolean(Constants.IS_LOGGED_IN, true)
            savePrefString(Constants.USER_DETAILS, Moshi.Builder().build().adapter(User::class.java).toJson(login.user))
        }

        init { runBlocking { graph.appPreferences().signIn() } }

        /** Preferences with this sign-in that are not in memory yet, as at the app's next start. */
        fun coldPreferences(): AppPreferences = runBlocking {
            // A fresh temp directory per call, so each cold store starts from a file that no other
            // test has used.
            val file = File(Files.createTempDirectory("prefs").toFile(), "app.preferences_pb")
            val writer = Job()
            AppPreferences(PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + writer)) { file }).signIn()
            // Cancelling and joining the writer's scope stops the first DataStore before a second
            // one opens the same file, since DataStore allows only one active instance per file.
            writer.cancelAndJoin()
            // This store has read nothing yet, so its first read comes from disk, as after a
            // restart.
            AppPreferences(PreferenceDataStoreFactory.create { file })
        }

        /** The chats tab: its view model reads the login flag before it asks for the list. */
        fun chats() = ChatsViewModel(coldPreferences(), pusher, graph.getChatsUseCase)

        /** The conversation screen's view model for the navigation argument [messageData]. */
        fun conversation(messageData: String) = with(graph) {
            // The argument key is spelled messsageData, as the route declares it.
            MessageViewModel(
                appPreferences(), pusher, getUserInfoUseCase, uploadImageUseCase, SavedStateHandle(mapOf("messsageData" to messageData)),
                sendMessageUseCase, getMessagesUseCase, getPropertyDetailUseCase, getMotorDetailUseCase,
                AndroidAudioRecorder(context), AndroidAudioPlayer(context),
            )
        }
    }

    /** Runs the main looper (where the view models publish their states) until [value] gives non-null. */
    private fun <T> await(what: String, value: () -> T?): T {
        // Fifteen seconds, longer than elsewhere, because Pusher delivery and uploads take part in
        // these waits.
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    private fun MessageViewModel.history() =
        await("the history") { (getMessageData.value as? Content)?.messagesEntity?.getMessages }

    /**
     * Unconfined starts collecting at once on the calling thread, so any message emitted after
     * this call is appended to the list.
     */
    private fun MessageViewModel.collected(): List<Message> = mutableListOf<Message>().also { list ->
        CoroutineScope(Dispatchers.Unconfined).launch { message.collect { list += it } }
    }

    /**
     * URL-encoded JSON of the message, the form the conversation route carries.
     */
    private fun json(message: Message) = URLEncoder.encode(Moshi.Builder().build().adapter(Message::class.java).toJson(message), "UTF-8")

    /**
     * Waits for the text to appear anywhere in the composition, for at most fifteen seconds.
     */
    private fun shown(text: String) = compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theChatsListShowsTheSeededChatAndATapOpensItsConversation() {
        val omar = App("omar@example.com")
        val chats = omar.chats()
        val chat = await("the chats list") { (chats.getChatsData.value as? ChatsContent)?.chatsEntity?.getChats?.find { it.id == "1" } }
        // Seed chat 1: sender 2, receiver 1, category 3, item 101.
        assertEquals(listOf(2, 1, 3, 101), listOf(chat.sender_id, chat.receiver_id, chat.category_id, chat.item_id))
        assertEquals("Sara", chat.receiver?.first_name)
        assertEquals("Sea view apartment in the Marina", chat.property?.title)

        // the tap navigates to the conversation with the chat in its argument, as the nav graph registers it
        val nav = NavHostController(omar.graph.context).apply {
            // composable destinations need a ComposeNavigator registered before the graph is
            // built.
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = Destinations.ChatScreen.route) {
                composable(Destinations.ChatScreen.route) {}
                composable(Destinations.MessagesScreen.route + "/{messsageData}") {}
            }
        }
        chats.navigateToMessageScreen(chat, nav)
        // The argument the tap placed in the route is read back and used to open the conversation.
        val argument = await("the conversation route") { nav.currentBackStackEntry?.arguments?.getString("messsageData") }

        val conversation = omar.conversation(argument)
        val history = conversation.history()
        assertEquals("Hello, is the apartment still available?", history.first().message)
        assertEquals("2", history.first().sender_id)
        // The conversation takes chat id 1 from the history or argument it loaded.
        assertEquals("1", conversation.chatID)
        assertEquals("Sara", await("the other user") { (conversation.chatUserInfoState.value as? Success)?.user }.firstName)
        assertEquals("Sea view apartment in the Marina",
            await("the listing") { conversation.propertiesData.value as? PropertyContent }.propertyDetail.data?.property?.title)

        // the screen: the history as rows, and typed text sent with the send button that replaces the microphone
        compose.setContent { MessagesScreen(rememberNavController(), Message(), conversation) }
        shown("Yes, it is. When would you like to see it?")
        compose.onNode(hasSetTextAction()).performTextInput("Would Saturday suit you?")
        compose.onNodeWithContentDescription("send").performClick()
        shown("Would Saturday suit you?")
        // After sending, the microphone (record) is back, which shows that the field was cleared.
        compose.onNodeWithContentDescription("record").assertExists()
        await("the text on the server") {
            // Arguments are chat 1, sender 2, receiver 1, category 3, item 101, matching the
            // seeded conversation.
            runBlocking { omar.graph.getMessagesUseCase(1, 2, 1, 3, 101).first() }.data?.getMessages?.find { it.message == "Would Saturday suit you?" }
        }
    }

    @Test
    fun theChatsListLoadsForAUserWhoSignedInAfterTheTabFirstLooked() {
        val omar = App("omar@example.com")
        // A fresh graph has no sign-in, so the view model first publishes false.
        val signedOut = DataGraph().appPreferences()
        val chats = ChatsViewModel(signedOut, omar.pusher, omar.graph.getChatsUseCase)
        await("the signed-out flag") { chats.loginState.value?.takeIf { !it } }
        runBlocking { signedOut.savePrefBoolean(Constants.IS_LOGGED_IN, true) }
        chats.isUserLoggedIN() // the tab's check when it is shown again
        await("the chats list") { chats.getChatsData.value as? ChatsContent }
    }

    @Test
    fun aFailedChatsFetchShowsItsErrorUntilItIsClosedThenTheNoDataView() {
        val omar = App("omar@example.com")
        // The token is replaced, so the chats request is refused and the screen shows the server's
        // message in a dialog.
        val expired = omar.graph.appPreferences().apply { runBlocking { savePrefString(Constants.USER_TOKEN, "expired") } }
        compose.setContent { ChatScreen(rememberNavController(), PaddingValues(), ChatsViewModel(expired, omar.pusher, omar.graph.getChatsUseCase)) }
        shown("You are not authorised: please log in again")
        compose.onNodeWithText("OK").performClick()
        // Closing the dialog leaves the empty-list view.
        shown("No data found")
    }

    @Test
    fun aTextSentByOneUserReachesTheOthersOpenConversationThroughPusher() {
        val sara = App("sara@example.com")
        val omar = App("omar@example.com")
        // Sara asks Omar about his studio 103 (as from the listing's chat button); Omar has that conversation open.
        val saraSide = sara.conversation(json(Message(receiver_id = "2", item_id = "103", category_id = "3", type = "property")))
        // Omar signed in after a logout, which closed the app's connection (ProfileViewModel.logout)
        await("Omar's connection") { (omar.pusher.connection.state == ConnectionState.CONNECTED).takeIf { it } }
        omar.pusher.disconnect()
        await("the disconnection") { (omar.pusher.connection.state == ConnectionState.DISCONNECTED).takeIf { it } }
        val omarSide = omar.conversation(json(Message(receiver_id = "1", item_id = "103", category_id = "3", item_type = "property")))
        omarSide.history()
        // Waits for the conversation's private channel to report subscribed, so the message sent
        // below is not missed.
        await("Omar's subscription") { omar.pusher.getPrivateChannel("private-chat_channel-310321")?.isSubscribed?.takeIf { it } }
        val seenBySara = saraSide.collected()
        // Both collectors start before the send, so neither side misses the message.
        val seenByOmar = omarSide.collected()

        saraSide.sendMessage("Can I see the studio tomorrow?", "text")

        val mine = await("Sara's own copy") { seenBySara.firstOrNull() }
        assertEquals(listOf("1", "2", "text"), listOf(mine.sender_id, mine.receiver_id, mine.type))
        val received = await("the message on Omar's side") { seenByOmar.firstOrNull() }
        assertEquals("Can I see the studio tomorrow?", received.message)
        assertEquals(listOf("1", "2", "103", "3"), listOf(received.sender_id, received.receiver_id, received.item_id, received.category_id))
        // Both sides agree on the chat id that the server gave the new conversation.
        assertEquals(received.chat_id, await("the new chat's id") { saraSide.chatID })
        assertEquals(1, seenBySara.size) // the server sends the sender no copy
    }

    @Test
    fun anImageMessageIsUploadedAndAppearsInTheHistory() {
        val omar = App("omar@example.com")
        val opened = json(Message(receiver_id = "1", item_id = "101", category_id = "3", chat_id = "1"))
        val conversation = omar.conversation(opened)
        conversation.history()
        val shown = conversation.collected()
        val bytes = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3)
        // A small byte array written to a temporary .png file; its content is compared byte for
        // byte after the upload.
        val image = File.createTempFile("photo", ".png").apply { writeBytes(bytes) }

        conversation.uploadMedia(image, 7, "image")

        val sent = await("the image message") { shown.firstOrNull() }
        assertEquals("image", sent.type)
        // The message text is the uploaded file's URL under uploads/chat/1/; the path is used as
        // the assertion message if the check fails.
        assertTrue(sent.message!!, sent.message!!.startsWith("${Backend.baseUrl}/uploads/chat/1/"))
        // Downloading that URL gives back exactly the bytes that were written.
        assertArrayEquals(bytes, URL(sent.message).readBytes())
        ViewModelStore().apply { put("conversation", conversation) }.clear() // back from the screen: unsubscribes
        // A new view model reloads the history from the server; the newest entry is the image,
        // sent by user 2.
        val stored = omar.conversation(opened).history().last()
        assertEquals(listOf("image", "2"), listOf(stored.type, stored.sender_id))
        // The server stores a path relative to uploads, so prefixing the base URL and /uploads/
        // gives the URL the sender saw.
        assertEquals(sent.message, "${Backend.baseUrl}/uploads/${stored.message}")
    }
}
