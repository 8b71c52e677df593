/*
 * Converts the JSON of a GraphQL response into PropertiesQuery model objects and back, with one
 * nested adapter object per selection set. Data reads the top-level "properties" field through
 * Properties. Properties reads a page object and hands its "data" array to Data1, and Data1 passes
 * its "images" entries to Image and its "user_id" object to User_id. Every fromJson collects
 * fields into local nullable variables in whatever order they arrive, then builds the model once
 * the object has no more listed names. Every toJson writes the fields back in the fixed order of
 * its RESPONSE_NAMES.
 */
package com.ixrovia.common.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixrovia.common.PropertiesQuery

public object PropertiesQuery_ResponseAdapter {
  public object Data : Adapter<PropertiesQuery.Data> {
    /**
     * The position of each name in this list is the number selectName returns and the when
     * branches below match on.
     */
    public val RESPONSE_NAMES: List<String> = listOf("properties")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PropertiesQuery.Data {
      var properties: PropertiesQuery.Properties? = null

      // Keys may arrive in any order, and the loop ends at the first result other than 0, the only
      // listed index, so a missing "properties" key leaves the value null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the braces of the nested object and nullable() lets a JSON null through,
          // so {"properties": null} yields Data(properties = null).
          0 -> properties = Properties.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PropertiesQuery.Data(
        properties = properties
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PropertiesQuery.Data,
    ) {
      // Only the field name and value are written here; the enclosing braces come from whatever
      // wraps this adapter, as obj() does for the nested adapters.
      writer.name("properties")
      Properties.obj().nullable().toJson(writer, customScalarAdapters, value.properties)
    }
  }

  public object Data1 : Adapter<PropertiesQuery.Data1> {
    /**
     * There are fourteen names, and each one's position is its branch number in fromJson, so
     * inserting a name shifts every later branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "size", "bedrooms",
        "bathrooms", "type", "neighbourhood", "location", "category_id", "images", "price",
        "user_id", "is_featured", "is_favorite")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PropertiesQuery.Data1 {
      var id: Int? = null
      var title: String? = null
      var size: String? = null
      var bedrooms: String? = null
      var bathrooms: String? = null
      var type: String? = null
      var neighbourhood: String? = null
      var location: String? = null
      var categoryId: Int? = null
      var images: List<PropertiesQuery.Image?>? = null
      var price: Double? = null
      var userId: PropertiesQuery.User_id? = null
      var isFeatured: Boolean? = null
      var isFavorite: Boolean? = null

      // Each branch picks a strict or nullable scalar adapter: id, size, bedrooms, bathrooms,
      // neighbourhood, location and category_id are strict and are forced with !! below, while the
      // rest may stay null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> bedrooms = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> bathrooms = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> neighbourhood = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> location = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> categoryId = IntAdapter.fromJson(reader, customScalarAdapters)
          // Reads a nullable array whose entries are each a nullable Image object, so both
          // "images": null and "images": [null, {...}] are accepted.
          9 -> images = Image.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          10 -> price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          11 -> userId = User_id.obj().nullable().fromJson(reader, customScalarAdapters)
          12 -> isFeatured = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> isFavorite = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! checks throw a NullPointerException when a required key never appeared in the
      // object, for example a listing that has no "size".
      return PropertiesQuery.Data1(
        id = id!!,
        title = title,
        size = size!!,
        bedrooms = bedrooms!!,
        bathrooms = bathrooms!!,
        type = type,
        neighbourhood = neighbourhood!!,
        location = location!!,
        category_id = categoryId!!,
        images = images,
        price = price,
        user_id = userId,
        is_featured = isFeatured,
        is_favorite = isFavorite
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PropertiesQuery.Data1,
    ) {
      // Writes every field, nulls included, in RESPONSE_NAMES order, so the output always carries
      // all fourteen keys.
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("size")
      StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("bedrooms")
      StringAdapter.toJson(writer, customScalarAdapters, value.bedrooms)
      writer.name("bathrooms")
      StringAdapter.toJson(writer, customScalarAdapters, value.bathrooms)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("neighbourhood")
      StringAdapter.toJson(writer, customScalarAdapters, value.neighbourhood)
      writer.name("location")
      StringAdapter.toJson(writer, customScalarAdapters, value.location)
      writer.name("category_id")
      IntAdapter.toJson(writer, customScalarAdapters, value.category_id)
      writer.name("images")
      Image.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.images)
      writer.name("price")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("user_id")
      User_id.obj().nullable().toJson(writer, customScalarAdapters, value.user_id)
      writer.name("is_featured")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_featured)
      writer.name("is_favorite")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_favorite)
    }
  }

  public object Image : Adapter<PropertiesQuery.Image> {
    /**
     * Both fields are read as nullable, so an empty object {} becomes Image(id = null, image =
     * null).
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "image")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PropertiesQuery.Image {
      var id: String? = null
      var image: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PropertiesQuery.Image(
        id = id,
        image = image
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PropertiesQuery.Image,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("image")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
    }
  }

  public object Properties : Adapter<PropertiesQuery.Properties> {
    /**
     * The paging values current_page, per_page and total are read as nullable strings, not as
     * numbers.
     */
    public val RESPONSE_NAMES: List<String> = listOf("data", "current_page", "per_page", "total")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PropertiesQuery.Properties {
      var data: List<PropertiesQuery.Data1?>? = null
      var currentPage: String? = null
      var perPage: String? = null
      var total: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only the entries are wrapped in nullable(), not the list itself, and a missing "data"
          // key fails at the data!! check below.
          0 -> data = Data1.obj().nullable().list().fromJson(reader, customScalarAdapters)
          1 -> currentPage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> perPage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> total = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PropertiesQuery.Properties(
        data = data!!,
        current_page = currentPage,
        per_page = perPage,
        total = total
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PropertiesQuery.Properties,
    ) {
      writer.name("data")
      // Uses the same adapter chain as the read side, so the page list keeps the same JSON shape
      // in both directions.
      Data1.obj().nullable().list().toJson(writer, customScalarAdapters, value.data)
      writer.name("current_page")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.current_page)
      writer.name("per_page")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.per_page)
      writer.name("total")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.total)
    }
  }

  public object User_id : Adapter<PropertiesQuery.User_id> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PropertiesQuery.User_id {
      var id: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id is strict, so a user_id object without an "id" key throws here.
      return PropertiesQuery.User_id(
        id = id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PropertiesQuery.User_id,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
