/*
 * Drives StubServer over real sockets from plain JUnit. One server per class is started on free
 * ports in @BeforeClass and stopped in @AfterClass, so the tests share its accounts and stored
 * ads. Requests go through one java.net.http client. graphql() wraps a query in an
 * operationName/variables/query body posted to /graphql, json() parses each reply with Moshi into
 * Maps, Lists, Strings and Doubles, and path() walks the result by key. The Pusher test connects a
 * real Pusher client to the server's WebSocket port and authorizes through the server's HTTP
 * endpoint.
 */
package stubs.server

import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.channel.PusherEvent
import com.pusher.client.util.HttpChannelAuthorizer
import com.squareup.moshi.Moshi
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

/** The stand-in server through its HTTP and WebSocket surface, as the app calls it. */
class StubServerTest {

    @Test
    fun registerThenLoginGivesATokenAndAWrongPasswordIsRefused() {
        val register = "mutation Register(\$password: String, \$email: String, \$firstName: String) " +
            "{ register(password: \$password, email: \$email, first_name: \$firstName) { user { id email } token message refresh_token } }"
        val vars = mapOf("email" to "nadia@example.com", "password" to "pass1234", "firstName" to "Nadia")
        val user = path(graphql(register, vars), "data", "register", "user") as Map<*, *>
        assertEquals("nadia@example.com", user["email"])
        // The identical second registration comes back as an errors entry instead of data, so the
        // first account persists between requests.
        assertEquals("A user with this e-mail already exists", errorOf(graphql(register, vars)))

        val login = "mutation Login(\$password: String, \$email: String, \$type: String) " +
            "{ login(email: \$email, password: \$password, type: \$type) { user { id first_name } token message status refresh_token } }"
        // The "type" variable is set here but left out in the wrong-password call below; both
        // calls reach the same login field.
        val answer = path(graphql(login, mapOf("email" to "nadia@example.com", "password" to "pass1234", "type" to "email")), "data", "login")
        val token = path(answer, "token") as String
        assertEquals(user["id"], path(answer, "user", "id"))
        // The token from login goes in a Bearer header on a plain REST GET.
        assertEquals(mapOf("verified" to true), json(get("/restapis/verify-token", token)))
        assertEquals("Wrong password", errorOf(graphql(login, mapOf("email" to "nadia@example.com", "password" to "nope"))))
    }

    @Test
    fun aStoredPropertyShowsUpInPropertiesAndSearch() {
        // login() assumes an account with this e-mail exists and accepts "secret123"; this test
        // registers none.
        val token = login("omar@example.com")
        val args = mapOf(
            "category_id" to 3, "title" to "Penthouse with roof terrace", "description" to "Top floor", "price" to "2100000",
            "size" to "2600", "bedrooms" to "3", "bathrooms" to "4", "contact_number" to "+971500000002",
            "neighbourhood" to "Jumeirah Lake Towers", "images" to listOf("property/0/a.jpg"), "furnished" to true, "country_id" to "1",
        )
        val store = "mutation Store_property(\$args: JSON) { store_property(args: \$args) { message payment { amount } status } }"
        // args travels as one JSON string built by Moshi, matching the JSON-typed variable, not as
        // a nested object.
        assertEquals("success", path(graphql(store, mapOf("args" to moshi.toJson(args)), token), "data", "store_property", "status"))

        val properties = "query Properties(\$page: Int, \$filters: JSON, \$categoryId: Int) { properties(category_id: \$categoryId, " +
            "filters: \$filters, page: \$page) { data { id title } current_page total } }"
        // filters is also a JSON string. The lower-case keyword is expected to find "Penthouse
        // with roof terrace", and total comes back as the string "1".
        val found = path(graphql(properties, mapOf("page" to 1, "categoryId" to 2, "filters" to "{\"keyword\":\"penthouse\"}"), token), "data", "properties")
        assertEquals("1", path(found, "total"))
        assertEquals("Penthouse with roof terrace", ((found as Map<*, *>)["data"] as List<*>).let { path(it[0], "title") })

        val search = "query Search(\$value: String) { search(value: \$value) { ads category category_id title type } }"
        // Moshi's Any adapter yields Doubles for JSON numbers, so ads and category_id are compared
        // as 1.0 and 3.0.
        assertEquals(
            listOf(mapOf("ads" to 1.0, "category" to "Apartments", "category_id" to 3.0, "title" to "roof terrace", "type" to "property")),
            path(graphql(search, mapOf("value" to "roof terrace"), token), "data", "search"),
        )
    }

    @Test
    fun aPusherClientOnAPrivateChannelReceivesASentMessage() {
        // Capacity 4: add() throws IllegalStateException inside the listener if a fifth event
        // arrives before any is polled.
        val events = ArrayBlockingQueue<String>(4)
        val options = PusherOptions().setHost("127.0.0.1").setWsPort(server.wsPort).setUseTLS(false)
            .setChannelAuthorizer(HttpChannelAuthorizer("${server.baseUrl}/restapis/pusher/auth"))
        val pusher = Pusher(server.pusherKey, options)
        val subscribed = ArrayBlockingQueue<String>(1)
        // Sara (user 1) waits for Omar (user 2) about her apartment 101 in category 3: {category}{item}{me}{other}.
        pusher.subscribePrivate("private-chat_channel-3101" + "1" + "2", object : PrivateChannelEventListener {
            override fun onEvent(event: PusherEvent) { events.add(event.data) }
            override fun onSubscriptionSucceeded(channelName: String) { subscribed.add(channelName) }
            // Recording the failure in the same queue makes the poll below return it at once.
            // assertEquals then reports the reason instead of waiting out 10 s and comparing with
            // null.
            override fun onAuthenticationFailure(message: String, e: Exception) { subscribed.add("failed: $message") }
        }, "chat")
        try {
            pusher.connect()
            assertEquals("private-chat_channel-310112", subscribed.poll(10, TimeUnit.SECONDS))
            val body = mapOf(
                "sender_id" to "2", "receiver_id" to "1", "type" to "text", "item_id" to "101", "category_id" to "3",
                "message" to "Can I visit on Monday?", "item_type" to "property",
            )
            // Posted without a token. The reply carries the chat id, and the same message is
            // expected to arrive as a "chat" event on the subscribed channel.
            assertEquals(mapOf("chat_id" to "1"), json(post("/restapis/pusher/send-message", moshi.toJson(body))))
            val data = events.poll(10, TimeUnit.SECONDS)
            assertNotNull("no chat event reached the subscribed client", data)
            val event = json(data) as Map<*, *>
            assertEquals("Can I visit on Monday?", event["message"])
            assertEquals("1", event["chat_id"])
            // createdAt arrives as a numeric string, so it is parsed to Long before the
            // comparison.
            assertTrue((event["createdAt"] as String).toLong() > 1_700_000_000)
        } finally {
            // Runs even when an assertion fails, so the WebSocket does not outlive the test.
            pusher.disconnect()
        }
    }

    private fun login(email: String): String {
        val login = "mutation Login(\$password: String, \$email: String) { login(email: \$email, password: \$password) { token } }"
        return path(graphql(login, mapOf("email" to email, "password" to "secret123")), "data", "login", "token") as String
    }

    private fun graphql(query: String, variables: Map<String, Any?>, token: String = ""): Any? {
        // The operation name is the first word after "query " or "mutation ", so "mutation
        // Register(" gives "Register". An unnamed query makes find return null, and !! then
        // throws.
        val name = Regex("""(?:query|mutation) (\w+)""").find(query)!!.groupValues[1]
        return json(post("/graphql", moshi.toJson(mapOf("operationName" to name, "variables" to variables, "query" to query)), token))
    }

    /**
     * Takes errors[0].message; an answer with no errors list fails with a cast exception.
     */
    private fun errorOf(answer: Any?) = ((answer as Map<*, *>)["errors"] as List<*>).let { path(it[0], "message") }

    /**
     * For example, path(x, "data", "login", "token") reads x["data"]["login"]["token"]. An absent
     * key yields null, and any further key then fails on the cast.
     */
    private fun path(value: Any?, vararg keys: String): Any? = keys.fold(value) { v, k -> (v as Map<*, *>)[k] }

    private fun get(path: String, token: String) = send(HttpRequest.newBuilder(URI(server.baseUrl + path)).header("Authorization", "Bearer $token").GET())

    private fun post(path: String, body: String, token: String = "") = send(
        HttpRequest.newBuilder(URI(server.baseUrl + path)).header("Authorization", "Bearer $token")
            .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(body)),
    )

    /**
     * The body is returned whatever the status code, so a failing request shows up as a mismatch
     * in the parsed JSON.
     */
    private fun send(request: HttpRequest.Builder): String = http.send(request.build(), HttpResponse.BodyHandlers.ofString()).body()

    private fun json(text: String): Any? = moshi.fromJson(text)

    companion object {
        private val moshi = Moshi.Builder().build().adapter(Any::class.java)
        private val http = HttpClient.newHttpClient()
        private lateinit var server: StubServer

        // Port 0 lets the OS pick free HTTP and WebSocket ports; the tests read them back through
        // server.baseUrl and server.wsPort.
        @BeforeClass @JvmStatic fun start() { server = StubServer(httpPort = 0, wsPort = 0).start() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }
}
