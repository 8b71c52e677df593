// Stand-in for Fast Android Networking's request and its builders (see AndroidNetworking.kt).
package com.androidnetworking.common

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONArrayRequestListener
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.androidnetworking.interfaces.StringRequestListener
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONObject

class ANRequest private constructor(private val builder: Builder) {

    class Builder internal constructor(
        internal val method: String,
        internal val url: String,
        internal val multipart: Boolean = false,
    ) {
        internal val headers = linkedMapOf<String, String>()
        internal var jsonBody: JSONObject? = null
        internal val parts = mutableListOf<Pair<String, Any>>() // value: String or File

        fun addHeaders(key: String, value: String) = apply { headers[key] = value }
        /**
         * The priority is ignored here; Fast Android Networking uses it to order the requests
         * waiting in its queue.
         */
        fun setPriority(priority: Priority) = this
        fun addJSONObjectBody(body: JSONObject) = apply { jsonBody = body }
        fun addMultipartFile(key: String, file: File) = apply { parts += key to file }
        fun addMultipartParameter(key: String, value: String) = apply { parts += key to value }
        fun build() = ANRequest(this)
    }

    /**
     * Each listener method runs on a worker thread here, whereas Fast Android Networking calls
     * listeners on the main thread unless another executor is set.
     */
    fun getAsString(listener: StringRequestListener) =
        enqueue({ listener.onResponse(it) }, { listener.onError(it) })

    fun getAsJSONObject(listener: JSONObjectRequestListener) =
        enqueue({ listener.onResponse(JSONObject(it)) }, { listener.onError(it) })

    fun getAsJSONArray(listener: JSONArrayRequestListener) =
        enqueue({ listener.onResponse(JSONArray(it)) }, { listener.onError(it) })

    /** Runs the request on a worker thread and reports there; a body [parse] rejects is a parseError. */
    private fun enqueue(parse: (String) -> Unit, fail: (ANError) -> Unit) {
        workers.execute {
            val body = try {
                execute()
            } catch (e: ANError) {
                return@execute fail(e)
            }
            try {
                parse(body)
            } catch (e: org.json.JSONException) {
                fail(ANError(200, body, "parseError", e))
            }
        }
    }

    private fun execute(): String {
        val connection = try {
            (URL(builder.url).openConnection() as HttpURLConnection).apply {
                requestMethod = builder.method
                connectTimeout = 15_000
                readTimeout = 30_000
                builder.headers.forEach { (k, v) -> setRequestProperty(k, v) }
                writeBody(this)
            }
        } catch (e: Exception) {
            throw ANError(0, null, "connectionError", e)
        }
        try {
            val code = connection.responseCode
            val stream = if (code in 200..299) connection.inputStream else connection.errorStream
            val text = stream?.use { String(it.readBytes(), Charsets.UTF_8) }.orEmpty()
            if (code !in 200..299) throw ANError(code, text, "responseFromServerError")
            return text
        } catch (e: ANError) {
            throw e
        } catch (e: Exception) {
            throw ANError(0, null, "connectionError", e)
        } finally {
            connection.disconnect()
        }
    }

    private fun writeBody(connection: HttpURLConnection) {
        val bytes: ByteArray = when {
            builder.multipart -> {
                val boundary = "----stand-in-${UUID.randomUUID()}"
                connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
                multipartBody(boundary)
            }
            builder.jsonBody != null -> {
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                builder.jsonBody.toString().toByteArray()
            }
            builder.method == "POST" -> ByteArray(0)
            else -> return
        }
        connection.doOutput = true
        connection.setFixedLengthStreamingMode(bytes.size)
        connection.outputStream.use { it.write(bytes) }
    }

    private fun multipartBody(boundary: String): ByteArray {
        val out = ByteArrayOutputStream()
        fun line(text: String = "") = out.write("$text\r\n".toByteArray())
        for ((name, value) in builder.parts) {
            line("--$boundary")
            if (value is File) {
                line("Content-Disposition: form-data; name=\"$name\"; filename=\"${value.name}\"")
                line("Content-Type: ${java.net.URLConnection.guessContentTypeFromName(value.name) ?: "application/octet-stream"}")
                line()
                out.write(value.readBytes())
                line()
            } else {
                line("Content-Disposition: form-data; name=\"$name\"")
                line()
                line(value.toString())
            }
        }
        line("--$boundary--")
        return out.toByteArray()
    }

    private companion object {
        val workers: ExecutorService = Executors.newCachedThreadPool { r ->
            Thread(r, "AndroidNetworking-worker").apply { isDaemon = true }
        }
    }
}
