/*
 * Reads and writes CategoryTypeModel as a JSON object with the keys "id" and "type", and drops
 * unknown keys on read. fromJson records which keys appeared in a bit mask. When both keys
 * appeared, it calls the primary constructor directly. Otherwise it uses Kotlin's default-argument
 * constructor, found through a reflective lookup that is cached.
 */
package com.ixrovia.common.models.categories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryTypeModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoryTypeModel>() {
  /**
   * Index 0 and index 1 serve both as the when branches and as the mask bits cleared in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<CategoryTypeModel>? = null

  /**
   * 39 is the length of "GeneratedJsonAdapter(CategoryTypeModel)": 21 + 17 + 1 characters.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CategoryTypeModel").append(')') }

  override fun fromJson(reader: JsonReader): CategoryTypeModel {
    var id: Int? = null
    var type: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // 0xfffffffc has bits 0 and 1 clear, so both keys appeared, even if their values were JSON
    // null. With only "id" present the mask is 0xfffffffd and the reflective path runs, and since
    // both defaults are null the result matches what was read either way.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters were present, so the primary constructor can be called directly
      return CategoryTypeModel(
        id = id,
        type = type
      )
    }
    // Looked up once and kept in the volatile field; the int slot receives mask0.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<CategoryTypeModel> = this.constructorRef ?:
        CategoryTypeModel::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    val localResult: CategoryTypeModel = localConstructor.newInstance(
      id,
      type,
      mask0,
      null // DefaultConstructorMarker
    )
    return localResult
  }

  /**
   * A null value throws, so wrap the adapter with nullSafe() to write nullable values.
   */
  override fun toJson(writer: JsonWriter, value: CategoryTypeModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
