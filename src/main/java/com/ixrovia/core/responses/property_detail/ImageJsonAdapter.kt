/*
 * Converts Image to and from JSON with Moshi. fromJson reads the "id" and "image" keys through one
 * shared nullable String adapter, skips other keys, and records in a bit mask which fields
 * appeared. If either field is missing, it calls Image's Kotlin defaults constructor, which it
 * finds by reflection once and caches, so the missing field gets its declared default. toJson
 * writes both keys, including null values.
 */
package com.ixrovia.core.responses.property_detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Image>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "image")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<Image>? = null

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Image").append(')') }

  override fun fromJson(reader: JsonReader): Image {
    var id: String? = null
    var image: String? = null
    // Each field read clears its bit, so any bit still set marks a field that needs its default;
    // if only id is read, -1 and not 1 gives -2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          image = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown keys are skipped together with their value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both properties were read, so no defaults are needed
    if (mask0 == -4) {
      return Image(
          id = id,
          image = image
      )
    }
    // The local copy reads the @Volatile field once; concurrent first calls only repeat the same
    // lookup.
    val localConstructorRef = constructorRef
    return if (localConstructorRef == null) {
      val constructor = Image::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructor
      constructor
    } else {
      localConstructorRef
    }.newInstance(
        id,
        image,
        mask0,
        null
      )
  }

  override fun toJson(writer: JsonWriter, value_: Image?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.endObject()
  }
}
