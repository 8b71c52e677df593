// Part of the stand-in backend for the app's server, which cannot be had here. It does the real work over an
// in-memory store seeded from server/seed.json (Store.kt) and listens on 127.0.0.1 only:
//  - HTTP ({baseUrl}): POST /graphql (GraphQlApi.kt), the REST calls under /restapis/, uploaded files at /uploads/;
//  - a Pusher-protocol WebSocket on its own port (PusherSocket.kt) for the chat events.
// Settings (system properties): stub.server.port, stub.server.wsPort (0 = any free port), stub.pusher.key,
// stub.pusher.secret. No android.* classes: it runs in a plain JVM and inside Robolectric tests alike.
package stubs.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The stand-in server. Tests: `val server = StubServer(httpPort = 0, wsPort = 0).start()`, then
 * [baseUrl] (GraphQL at "$baseUrl/graphql"), [wsPort], [pusherKey]; `server.stop()` at the end.
 * [store] is the live data (read it, or change it, under `synchronized(server.store)`).
 */
class StubServer(
    httpPort: Int = System.getProperty("stub.server.port")?.toIntOrNull() ?: 0,
    wsPort: Int = System.getProperty("stub.server.wsPort")?.toIntOrNull() ?: 0,
    val pusherKey: String = System.getProperty("stub.pusher.key") ?: "stub-key",
    pusherSecret: String = System.getProperty("stub.pusher.secret") ?: "stub-secret",
) {
    val store: Store = Store.load()
    private val graphQl = GraphQlApi(store)
    private val requestedHttpPort = httpPort
    private val pusher = PusherSocket(wsPort, pusherKey, pusherSecret)
    private var http: HttpServer? = null
    private var executor: ExecutorService? = null

    val httpPort: Int get() = http?.address?.port ?: error("StubServer is not started")
    val wsPort: Int get() = pusher.port
    val baseUrl: String get() = "http://127.0.0.1:$httpPort"

    fun start(): StubServer {
        pusher.startAndWait()
        executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "stub-server-http").apply { isDaemon = true } }
        http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), requestedHttpPort), 0).apply {
            createContext("/") { exchange -> serve(exchange) }
            setExecutor(executor)
            start()
        }
        return this
    }

    fun stop() {
        http?.stop(0)
        executor?.shutdownNow()
        runCatching { pusher.stop(1000) }
    }

    private class Reply(val status: Int, val body: ByteArray, val type: String = "application/json; charset=utf-8")

    private fun json(value: Any?, status: Int = 200) = Reply(status, Json.write(value).toByteArray(Charsets.UTF_8))

    private fun serve(ex: HttpExchange) {
        val reply = try {
            val body = ex.requestBody.use { it.readBytes() }
            synchronized(store) { route(ex, body) }
        } catch (e: Fail) {
            json(mapOf("message" to e.message), 400)
        } catch (e: Exception) {
            json(mapOf("message" to "Server error: ${e.message}"), 500)
        }
        ex.responseHeaders.add("Content-Type", reply.type)
        ex.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        ex.responseBody.use { it.write(reply.body) }
    }

    private fun route(ex: HttpExchange, body: ByteArray): Reply {
        val path = ex.requestURI.path
        val post = ex.requestMethod == "POST"
        val bearer = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer")?.trim()?.takeIf { it.isNotEmpty() }
        return when {
            path == "/graphql" && post -> json(graphQl.execute(Json.obj(String(body)), bearer, ex.requestHeaders.getFirst("X-App-Language")))
            path.startsWith("/uploads/") ->
                store.files[path.removePrefix("/uploads/")]?.let { Reply(200, it, mediaType(path)) } ?: json(mapOf("message" to "No such file"), 404)
            path.startsWith("/restapis/") -> rest(path.removePrefix("/restapis/"), post, ex, body, bearer)
            else -> json(mapOf("message" to "Not found"), 404)
        }
    }

    private fun rest(path: String, post: Boolean, ex: HttpExchange, body: ByteArray, bearer: String?): Reply = when {
        path == "verify-token" -> json(mapOf("verified" to (store.userFor(bearer) != null)))
        path == "refresh-token" && post -> store.refresh(ex.requestHeaders.getFirst("X-Refresh-Token"))
            ?.let { (token, refresh) -> json(mapOf("token" to token, "refresh_token" to refresh)) }
            ?: json(mapOf("message" to "Your session has expired: please log in again"), 401)
        path == "pusher/send-message" && post -> sendMessage(Json.obj(String(body)))
        path == "pusher/auth" && post -> {
            val form = params(ex, body)
            val socketId = form["socket_id"] ?: throw Fail("socket_id is missing")
            val channel = form["channel_name"] ?: throw Fail("channel_name is missing")
            json(mapOf("auth" to pusher.sign(socketId, channel)))
        }
        path == "upload-file" && post -> upload(multipart(ex.requestHeaders.getFirst("Content-Type").orEmpty(), body))
        path == "delete-image" && post -> {
            val name = Json.obj(String(body))["fileName"].text() ?: throw Fail("fileName is missing")
            if (store.files.remove(name) != null) json(mapOf("message" to "File deleted")) else json(mapOf("message" to "No such file"), 404)
        }
        path == "countries" -> json(store.countries.values.map {
            mapOf("id" to it.id, "name" to it.name, "active_for_listing" to it.activeForListing, "currency" to it.currency)
        })
        path.startsWith("states/") -> {
            val country = store.countries[path.substringAfter('/').toIntOrNull()]
            json(store.states.values.filter { it.countryId == country?.id }.map {
                mapOf("id" to it.id, "name" to it.name, "country_code" to country?.code, "state_code" to it.stateCode)
            })
        }
        path.startsWith("payment-intent/") -> {
            val category = store.categories[path.substringAfter('/').toIntOrNull()] ?: throw Fail("Category not found")
            val customer = store.userFor(bearer)?.id ?: 0
            json(mapOf(
                "customer" to "cus_stub_$customer", "ephemeralKey" to "ek_stub_${Store.randomHex(8)}",
                "paymentIntent" to "pi_stub_${category.id}_${Store.randomHex(8)}_secret_${Store.randomHex(8)}",
            ))
        }
        path == "post-payment" && post -> {
            val cart = (params(ex, body)["cart_id"] ?: Json.obj(String(body).takeIf { it.trimStart().startsWith("{") })["cart_id"].text())
            if (store.markPaid(cart)) Reply(200, "Payment received for $cart: the ad is published".toByteArray(), "text/plain; charset=utf-8")
            else Reply(404, "Unknown cart $cart".toByteArray(), "text/plain; charset=utf-8")
        }
        else -> json(mapOf("message" to "Not found"), 404)
    }

    /**
     * Stores the message and publishes it as event "chat" on the receiver's channel (each side subscribes
     * with its own id first); the sender shows its own message at once and gets no copy back.
     */
    private fun sendMessage(p: Map<String, Any?>): Reply {
        val m = store.send(
            p["sender_id"].int(), p["receiver_id"].int(), p["type"].text(), p["item_id"].int(), p["category_id"].int(),
            p["message"].text(), p["item_type"].text(), p["chat_id"].int(),
        )
        val chat = store.chats.getValue(m.chatId)
        val event = mapOf(
            "sender_id" to m.senderId, "receiver_id" to m.receiverId, "type" to m.type, "item_id" to chat.itemId,
            "category_id" to chat.categoryId, "message" to m.text, "messgaeID" to m.id, "chat_id" to chat.id,
            "createdAt" to m.createdAt, "id" to m.id, "item_type" to chat.itemType,
        ).mapValues { "${it.value}" }
        val prefix = "private-chat_channel-${chat.categoryId}${chat.itemId}"
        pusher.publish("$prefix${m.receiverId}${m.senderId}", "chat", Json.write(event))
        return json(mapOf("chat_id" to "${chat.id}"))
    }

    private fun upload(parts: Map<String, Part>): Reply {
        val file = parts["file"] ?: throw Fail("No file in the upload")
        val id = parts["id"]?.text()
        val chat = parts["chat_id"]?.text()?.takeUnless { it == "null" || it.isBlank() }
        val folder = when (parts["type"]?.text()) {
            "PROPERTY_IMAGES_URL" -> "property/${id ?: 0}"
            "CHAT_IMAGES_URL" -> "chat/${chat ?: id ?: 0}"
            else -> "profile/${id ?: 0}"
        }
        val ext = file.filename?.substringAfterLast('.', "")?.takeIf { it.isNotEmpty() && it.length <= 5 }?.let { ".$it" }.orEmpty()
        val name = "$folder/${Store.randomHex(8)}$ext"
        store.files[name] = file.bytes
        return json(mapOf("message" to "File uploaded", "fileName" to name, "id" to id.int(), "url" to "$baseUrl/uploads"))
    }

    internal class Part(val filename: String?, val bytes: ByteArray) {
        fun text() = String(bytes).trim()
    }

    /** Form fields of an x-www-form-urlencoded body (Pusher's channel authorizer sends one). */
    private fun params(ex: HttpExchange, body: ByteArray): Map<String, String> {
        if (ex.requestHeaders.getFirst("Content-Type")?.contains("x-www-form-urlencoded") != true) return emptyMap()
        return String(body).split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
    }

    /** Parts of a multipart/form-data body by name. */
    private fun multipart(contentType: String, body: ByteArray): Map<String, Part> {
        val boundary = contentType.substringAfter("boundary=", "").substringBefore(';').trim('"', ' ')
        if (boundary.isEmpty()) throw Fail("Send the file as multipart/form-data")
        val delimiter = "--$boundary".toByteArray()
        val parts = mutableMapOf<String, Part>()
        var at = find(body, delimiter, 0)
        while (at >= 0) {
            val start = at + delimiter.size + 2 // after "--boundary\r\n"
            val next = find(body, delimiter, start)
            if (next < 0 || start > next) break
            val part = body.copyOfRange(start, next - 2) // before "\r\n--boundary"
            val headerEnd = find(part, "\r\n\r\n".toByteArray(), 0)
            if (headerEnd >= 0) {
                val disposition = String(part, 0, headerEnd).lines().firstOrNull { it.startsWith("Content-Disposition", true) }.orEmpty()
                val name = Regex("""[; ]name="([^"]*)"""").find(disposition)?.groupValues?.get(1)
                val filename = Regex("""filename="([^"]*)"""").find(disposition)?.groupValues?.get(1)
                if (name != null) parts[name] = Part(filename, part.copyOfRange(headerEnd + 4, part.size))
            }
            at = next
        }
        return parts
    }

    private fun find(data: ByteArray, what: ByteArray, from: Int): Int {
        outer@ for (i in from..data.size - what.size) {
            for (j in what.indices) if (data[i + j] != what[j]) continue@outer
            return i
        }
        return -1
    }

    private fun mediaType(path: String) = when (path.substringAfterLast('.').lowercase()) {
        "jpg", "jpeg" -> "image/jpeg"; "png" -> "image/png"; "webp" -> "image/webp"; "gif" -> "image/gif"
        "mp4" -> "video/mp4"; "m4a", "aac" -> "audio/mp4"; "3gp" -> "audio/3gpp"; "mp3" -> "audio/mpeg"
        else -> "application/octet-stream"
    }

    companion object {
        /** Starts the server alone and prints where it listens; runs until the process is stopped. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = StubServer().start()
            Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
            println("Stand-in server: HTTP ${server.baseUrl} (GraphQL ${server.baseUrl}/graphql, REST ${server.baseUrl}/restapis/)")
            println("Stand-in server: Pusher ws://127.0.0.1:${server.wsPort}/app/${server.pusherKey}")
            println("stub.server.port=${server.httpPort} stub.server.wsPort=${server.wsPort}")
            Thread.currentThread().join()
        }
    }
}
