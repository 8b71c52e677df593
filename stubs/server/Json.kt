// Part of the stand-in backend for the app's server, which cannot be had here (see stubs/server/StubServer.kt).
// JSON reading and writing (Moshi, untyped maps and lists) and the loose value conversions the app's
// JSON-string arguments need: numbers may come as strings, lists as comma-separated text.
package stubs.server

import com.squareup.moshi.Moshi

internal object Json {
    private val adapter = Moshi.Builder().build().adapter(Any::class.java)

    /** Parses JSON text into maps, lists, strings, doubles, booleans and nulls. */
    fun parse(text: String): Any? = adapter.fromJson(text)

    /** Writes maps, lists and plain values; null map values are kept (GraphQL answers need them), 10.0 is written 10. */
    fun write(value: Any?): String = adapter.serializeNulls().toJson(whole(value))

    private fun whole(v: Any?): Any? = when (v) {
        is Double -> if (v % 1.0 == 0.0 && Math.abs(v) < 1e15) v.toLong() else v
        is Map<*, *> -> v.mapValues { whole(it.value) }
        is List<*> -> v.map(::whole)
        else -> v
    }

    @Suppress("UNCHECKED_CAST")
    fun obj(text: String?): Map<String, Any?> =
        if (text.isNullOrBlank()) emptyMap() else parse(text) as? Map<String, Any?> ?: emptyMap()
}

/** Text of a value as the app shows it: 2021.0 -> "2021", lists joined by commas, "null"/"" -> null. */
internal fun Any?.text(): String? {
    val s = when (this) {
        null -> null
        is Double -> if (this % 1.0 == 0.0 && Math.abs(this) < 1e15) toLong().toString() else toString()
        is Float -> toDouble().text()
        is List<*> -> joinToString(",") { it.text().orEmpty() }
        is Map<*, *> -> Json.write(this)
        else -> toString()
    }
    return s?.trim()?.takeUnless { it.isEmpty() || it == "null" }
}

internal fun Any?.int(): Int? = when (this) {
    is Number -> toInt()
    else -> text()?.let { it.toIntOrNull() ?: it.toDoubleOrNull()?.toInt() }
}

internal fun Any?.double(): Double? = when (this) {
    is Number -> toDouble()
    else -> text()?.replace(",", "")?.toDoubleOrNull()
}

internal fun Any?.bool(): Boolean = when (this) {
    is Boolean -> this
    else -> text()?.lowercase() in setOf("true", "1", "yes")
}

/** A list given as a JSON list, as JSON text of a list, or as comma-separated text. */
internal fun Any?.items(): List<String> = when (this) {
    is List<*> -> mapNotNull { it.text() }
    else -> text()?.let { t ->
        if (t.startsWith("[")) (Json.parse(t) as? List<*>).items() else t.split(',').mapNotNull { it.text() }
    } ?: emptyList()
}
