package com.ixrovia.common.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Adapter class for [GetCategoriesUser] to handle JSON serialization and deserialization.
 * This adapter provides methods to convert JSON data to [GetCategoriesUser] objects
 * and vice versa using Moshi.
 *
 * @param moshi A [Moshi] instance used to build the adapter for individual fields.
 */
class GetCategoriesUserJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCategoriesUser>() {
  // JSON field names matched during deserialization, by index.
  private val options: JsonReader.Options = JsonReader.Options.of("afl", "showOnScreen")

  // Adapter for handling nullable integer values, used for the fields `afl` and `showOnScreen`.
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
      Int::class.javaObjectType,
      emptySet(), "afl"
  )

  // Cached constructor for [GetCategoriesUser], used when some fields are missing during deserialization.
  @Volatile
  private var constructorRef: Constructor<GetCategoriesUser>? = null

  override fun toString(): String = "GeneratedJsonAdapter(GetCategoriesUser)"

  /**
   * Parses JSON data from a [JsonReader] instance and converts it into a [GetCategoriesUser] object.
   *
   * @param reader A [JsonReader] instance from which the JSON is read.
   * @return A [GetCategoriesUser] object created from the JSON data.
   */
  override fun fromJson(reader: JsonReader): GetCategoriesUser {
    var afl: Int? = null // Variable to store the value of `afl` from JSON.
    var showOnScreen: Int? = null // Variable to store the value of `showOnScreen` from JSON.
    // Starts as all ones, and each field that is read clears its bit. Bits still set tell the
    // defaults constructor which parameters to fill from their defaults.
    var mask0 = -1 // Bitmask to keep track of whether fields are set.

    // Begin parsing the JSON object.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the field's index in options, or -1 for a name not listed there.
      when (reader.selectName(options)) {
        0 -> {
          // Field `afl`
          afl = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv() // Clear the bit for `afl` in the mask.
        }

        1 -> {
          // Field `showOnScreen`
          showOnScreen = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv() // Clear the bit for `showOnScreen` in the mask.
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // If both fields are present, directly create a [GetCategoriesUser] object without reflection.
    if (mask0 == 0xfffffffc.toInt()) {
      return GetCategoriesUser(afl, showOnScreen)
    } else {
      // If only some fields are present, use reflection to create the object with defaults for missing fields.
      val localConstructor = constructorRef ?: GetCategoriesUser::class.java.getDeclaredConstructor(
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also {
        constructorRef = it // Cache the constructor for future use.
      }

      // If only afl was present, mask0 is 0xfffffffe, so showOnScreen takes its default. The
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(afl, showOnScreen, mask0, null)
    }
  }

  /**
   * Serializes a [GetCategoriesUser] object into JSON and writes it to a [JsonWriter].
   *
   * @param writer A [JsonWriter] instance to write the serialized JSON.
   * @param value_ The [GetCategoriesUser] object to be serialized. Must not be `null`.
   */
  override fun toJson(writer: JsonWriter, value_: GetCategoriesUser?) {
    // Throw an exception if the value is null, ensuring non-null object serialization.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    // Write the `afl` field.
    writer.name("afl")
    nullableIntAdapter.toJson(writer, value_.afl)

    // Write the `showOnScreen` field.
    writer.name("showOnScreen")
    nullableIntAdapter.toJson(writer, value_.showOnScreen)

    // End the JSON object.
    writer.endObject()
  }
}
