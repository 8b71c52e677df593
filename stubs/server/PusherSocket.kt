// Part of the stand-in backend for the app's server, which cannot be had here (see stubs/server/StubServer.kt).
// A Pusher-protocol (version 7) WebSocket endpoint at ws://127.0.0.1:{wsPort}/app/{key}, enough for the
// pusher-java-client the app uses: connection_established, subscribe (private channels checked against the
// same HMAC that {base}/restapis/pusher/auth signs), unsubscribe, ping/pong, and events published to channels.
package stubs.server

import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

internal class PusherSocket(port: Int, private val key: String, private val secret: String) :
    WebSocketServer(InetSocketAddress("127.0.0.1", port)) {

    private val channels = ConcurrentHashMap<WebSocket, MutableSet<String>>()
    private val socketIds = ConcurrentHashMap<WebSocket, String>()
    private val sequence = AtomicInteger(1000)
    private val started = CountDownLatch(1)
    @Volatile private var failure: Exception? = null

    init { isReuseAddr = true }

    /** The channel auth string for a socket: "{key}:{hex HMAC-SHA256(secret, socket_id:channel)}". */
    fun sign(socketId: String, channel: String): String {
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret.toByteArray(), "HmacSHA256")) }
        return "$key:" + mac.doFinal("$socketId:$channel".toByteArray()).joinToString("") { "%02x".format(it) }
    }

    /** Sends [event] with [data] (JSON text) to every connection subscribed to [channel]. */
    fun publish(channel: String, event: String, data: String) {
        channels.forEach { (conn, subscribed) -> if (channel in subscribed && conn.isOpen) send(conn, event, data, channel) }
    }

    fun startAndWait() {
        start()
        if (!started.await(10, TimeUnit.SECONDS)) error("Pusher socket did not start")
        failure?.let { throw it }
    }

    override fun onStart() = started.countDown()

    override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {
        // Only the path is checked, so the query string with the client's protocol version is
        // ignored, whereas Pusher refuses a protocol version it does not support.
        if (handshake.resourceDescriptor.substringBefore('?') != "/app/$key") {
            send(conn, "pusher:error", mapOf("code" to 4001, "message" to "App key not in this app"))
            conn.close(4001, "App key not in this app")
            return
        }
        val socketId = "${sequence.incrementAndGet()}.${(Math.random() * 1_000_000).toInt()}"
        socketIds[conn] = socketId
        channels[conn] = ConcurrentHashMap.newKeySet()
        send(conn, "pusher:connection_established", Json.write(mapOf("socket_id" to socketId, "activity_timeout" to 120)))
    }

    override fun onMessage(conn: WebSocket, message: String) {
        val msg = runCatching { Json.obj(message) }.getOrDefault(emptyMap())
        val data = msg["data"].let { if (it is String) runCatching { Json.obj(it) }.getOrDefault(emptyMap()) else it as? Map<*, *> ?: emptyMap<String, Any?>() }
        val channel = data["channel"] as? String
        // Any other event is dropped, including client- events, which Pusher relays to the
        // channel's other subscribers.
        when (msg["event"]) {
            "pusher:ping" -> send(conn, "pusher:pong", "{}")
            "pusher:unsubscribe" -> channels[conn]?.remove(channel)
            "pusher:subscribe" -> when {
                channel == null -> send(conn, "pusher:error", mapOf("code" to 4009, "message" to "No channel to subscribe to"))
                // Only private- channels are checked, so presence- channels are joined with no
                // auth or member list, whereas Pusher requires a signature over channel_data for
                // them.
                channel.startsWith("private-") && data["auth"] != sign(socketIds[conn].orEmpty(), channel) ->
                    send(conn, "pusher:subscription_error", Json.write(mapOf("type" to "AuthError", "error" to "Invalid signature", "status" to 401)), channel)
                else -> {
                    channels[conn]?.add(channel)
                    send(conn, "pusher_internal:subscription_succeeded", "{}", channel)
                }
            }
        }
    }

    override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {
        channels.remove(conn)
        socketIds.remove(conn)
    }

    override fun onError(conn: WebSocket?, ex: Exception) {
        if (conn == null) { failure = ex; started.countDown() }
    }

    private fun send(conn: WebSocket, event: String, data: Any, channel: String? = null) {
        val frame = linkedMapOf<String, Any?>("event" to event)
        if (channel != null) frame["channel"] = channel
        frame["data"] = data
        runCatching { conn.send(Json.write(frame)) }
    }
}
