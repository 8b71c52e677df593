/*
 * Reads and writes Options as a JSON object with keys "value" and "text", passing each field to
 * its own Moshi adapter. fromJson records in a bitmask which keys were present. If both were, it
 * calls the constructor directly. Otherwise it uses the defaults-aware constructor found by
 * reflection, which is cached after first use. toJson writes both keys every time, including null
 * values.
 */
package com.ixrovia.common.models.ad_posting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OptionsJsonAdapter(moshi: Moshi): JsonAdapter<Options>() {
  /**
   * The order here sets the indexes returned by selectName: 0 is "value", 1 is "text".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "text")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(
      Any::class.java,
      emptySet(), "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(), "text")

  @Volatile
  private var constructorRef: Constructor<Options>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Options").append(')') }

  override fun fromJson(reader: JsonReader): Options {
      var result0: Any? = null
      var result1: String? = null
      // Starts with all bits set. Bit 0 (value) or bit 1 (text) is cleared once that key is read,
      // and a set bit tells the constructor to use the default.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  result0 = nullableAnyAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffe.toInt()
              }
              1 -> {
                  result1 = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffd.toInt()
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Both keys seen. With only "text", the mask is 0xfffffffd, so the else branch runs and
      // value gets its default.
      return if (mask0 == 0xfffffffc.toInt()) {
          Options(
              value = result0,
              text = result1
          )
      } else {
          // If two threads race here, each does the same lookup; the volatile field just shares
          // the result.
          val localConstructor: Constructor<Options> = this.constructorRef ?:
              Options::class.java.getDeclaredConstructor(Any::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
          // The trailing null fills the marker parameter.
          localConstructor.newInstance(result0, result1, mask0, null)
      }
  }

  override fun toJson(writer: JsonWriter, value_: Options?) {
      if (value_ == null) {
          // Nulls are rejected here; null handling comes from wrapping the adapter.
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("value")
      nullableAnyAdapter.toJson(writer, value_.value)
      writer.name("text")
      nullableStringAdapter.toJson(writer, value_.text)
      writer.endObject()
  }
}
