/*
 * Reads and writes VerifyUser as a JSON object with two string fields, verifyType and value.
 * fromJson walks the object once. It matches each name through the options table and reads both
 * values with the one String adapter. toJson writes the two names in a fixed order. Both fields
 * must be present and non-null when reading, and a null VerifyUser is refused when writing.
 */
package com.ixrovia.feature_auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VerifyUser>() {
  /**
   * The order here sets what selectName returns: 0 for verifyType, 1 for value and -1 for any
   * other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("verifyType", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "verifyType")

  override fun toString(): String = "GeneratedJsonAdapter(VerifyUser)"

  override fun fromJson(reader: JsonReader): VerifyUser {
    var verifyType: String? = null
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected right away with the property name and reader path,
        // before the missing-field check below can run.
        0 -> verifyType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verifyType",
            "verifyType", reader)
        1 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field absent from the object fails here; for example, {"value":"x"} throws missingProperty
    // for verifyType. A name that appears twice keeps its last value.
    return VerifyUser(
        verifyType = verifyType ?: throw Util.missingProperty("verifyType", "verifyType", reader),
        value = value ?: throw Util.missingProperty("value", "value", reader)
    )
  }

  /**
   * Only non-null values are accepted; the message points callers that need to write nullable
   * values to nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: VerifyUser?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("verifyType")
    stringAdapter.toJson(writer, value_.verifyType)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
