/*
 * Converts the motors query result between JSON and Kotlin objects, with one nested adapter per
 * object level: Data holds Motors, Motors holds a list of Data1, and each Data1 holds a list of
 * Image. Each fromJson loops over the object's keys with selectName and stores each value in a
 * local variable, then builds the immutable result once the loop ends. Each toJson writes every
 * field name in a fixed order, including fields whose value is null. Parent adapters reach child
 * adapters through obj(), which wraps the child's fields in their own JSON object.
 */
package com.ixrovia.common.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixrovia.common.MotorsQuery

object MotorsQuery_ResponseAdapter {
  /**
   * Top-level adapter. The only key it reads is motors, and a null or missing motors both give
   * Data with motors = null.
   */
  object Data : Adapter<MotorsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MotorsQuery.Data {
      var _motors: MotorsQuery.Motors? = null
      while(true) {
        // selectName gives the position of the current key in RESPONSE_NAMES, and any other result
        // falls to else and ends the loop, so the when branches must use the same indexes as that
        // list.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _motors = Motors.obj().nullable().fromJson(reader, customScalarAdapters) as MotorsQuery.Motors?
          else -> break
        }
      }
      return MotorsQuery.Data(
        motors = _motors
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MotorsQuery.Data) {
      // The key is written even when motors is null, so the output always has a motors entry.
      writer.name("motors")
      Motors.obj().nullable().toJson(writer, customScalarAdapters, value.motors)
    }

    val RESPONSE_NAMES: List<String> = listOf("motors")
  }

  object Image : Adapter<MotorsQuery.Image> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MotorsQuery.Image {
      var _image: String? = null
      var _id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MotorsQuery.Image(
        image = _image,
        id = _id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MotorsQuery.Image) {
      writer.name("image")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    /**
     * The order here sets the indexes used in fromJson: image is 0 and id is 1.
     */
    val RESPONSE_NAMES: List<String> = listOf("image", "id")
  }

  object Motors : Adapter<MotorsQuery.Motors> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MotorsQuery.Motors {
      var _current_page: String? = null
      var _data: List<MotorsQuery.Data1>? = null
      var _per_page: String? = null
      var _total: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _current_page = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The outer nullable lets the whole data array be null, and the inner one lets single
          // entries be null; filterNotNull then drops those entries, so [a, null, b] becomes [a,
          // b] while a null array stays null.
          1 -> _data = Data1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)?.filterNotNull()
          2 -> _per_page = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _total = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MotorsQuery.Motors(
        current_page = _current_page,
        data = _data,
        per_page = _per_page,
        total = _total
      )
    }

    /**
     * Writes all four keys in RESPONSE_NAMES order; a null field is written as an explicit null
     * rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MotorsQuery.Motors) {
      writer.name("current_page")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.current_page)
      writer.name("data")
      Data1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.data)
      writer.name("per_page")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.per_page)
      writer.name("total")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.total)
    }

    val RESPONSE_NAMES: List<String> = listOf("current_page", "data", "per_page", "total")
  }

  object Data1 : Adapter<MotorsQuery.Data1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MotorsQuery.Data1 {
      // Every local starts as null, so a key missing from the JSON leaves that field null, except
      // id, which is checked when the object is built.
      var _id: Int? = null
      var _emirates: String? = null
      var _make: String? = null
      var _model: String? = null
      var _specs: String? = null
      var _year: String? = null
      var _kilometers: String? = null
      var _price: Double? = null
      var _is_favorite: Boolean? = null
      var _steering_side: String? = null
      var _title: String? = null
      var _images: List<MotorsQuery.Image>? = null
      var _category_id: Int? = null
      var _type: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id uses the non-null IntAdapter, while category_id at index 12 uses
          // NullableIntAdapter, so only id must hold a number.
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _emirates = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _make = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _model = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _specs = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _year = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _kilometers = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> _is_favorite = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> _steering_side = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Handled the same way as data in Motors: null images are removed and a null array stays
          // null.
          11 -> _images = Image.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)?.filterNotNull()
          12 -> _category_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          13 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MotorsQuery.Data1(
        id = _id!!,
        emirates = _emirates,
        make = _make,
        model = _model,
        specs = _specs,
        year = _year,
        kilometers = _kilometers,
        price = _price,
        is_favorite = _is_favorite,
        steering_side = _steering_side,
        title = _title,
        images = _images,
        category_id = _category_id,
        type = _type
      )
    }

    /**
     * Writes fourteen keys in the same order as RESPONSE_NAMES; id goes through IntAdapter and is
     * never written as null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MotorsQuery.Data1) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("emirates")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.emirates)
      writer.name("make")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.make)
      writer.name("model")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.model)
      writer.name("specs")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.specs)
      writer.name("year")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.year)
      writer.name("kilometers")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.kilometers)
      writer.name("price")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("is_favorite")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_favorite)
      writer.name("steering_side")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.steering_side)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("images")
      Image.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.images)
      writer.name("category_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.category_id)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    /**
     * A name's position in this list is the index matched in fromJson, for example price is 7 and
     * images is 11; reordering this list without the when branches would send values into the
     * wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "emirates", "make", "model", "specs", "year", "kilometers", "price", "is_favorite", "steering_side", "title", "images", "category_id", "type")
  }
}
