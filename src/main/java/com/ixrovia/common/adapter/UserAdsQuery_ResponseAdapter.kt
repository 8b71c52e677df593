/*
 * Converts the JSON response of the userAds query to and from the UserAdsQuery model classes. Data
 * unwraps the top-level "userAds" object, and UserAds reads three paging values plus a "data"
 * array. Each array element is decoded by Data1 into a single ad record. Every nested object
 * passes through obj(), which opens and closes the JSON object around the inner fromJson and
 * toJson bodies. Nullable wrappers let any level be JSON null, except the "data" list itself.
 */
package com.ixrovia.common.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixrovia.common.UserAdsQuery

object UserAdsQuery_ResponseAdapter {
  // Data

  object Data : Adapter<UserAdsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "userAds"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserAdsQuery.Data {
      var userAds: UserAdsQuery.UserAds? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for "userAds" yields a null field; a missing key leaves the initial null
          // as well.
          0 -> userAds = UserAds.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return UserAdsQuery.Data(
        userAds = userAds
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserAdsQuery.Data) {
      writer.name("userAds")
      UserAds.obj().nullable().toJson(writer, customScalarAdapters, value.userAds)
    }
  }

  // UserAds

  object UserAds : Adapter<UserAdsQuery.UserAds> {
    /**
     * Indices 0 to 3 here match the when branches in fromJson, so this list and those branches
     * must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "current_page",
      "per_page",
      "total",
      "data"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserAdsQuery.UserAds {
      // "current_page", "per_page" and "total" are held as nullable strings, not numbers, and stay
      // null when their keys are absent.
      var current_page: String? = null
      var per_page: String? = null
      var total: String? = null
      var data: List<UserAdsQuery.Data1?>? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> current_page = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> per_page = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> total = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // list() expects a JSON array here, and each element goes through obj().nullable(). For
          // example, [{"id":1}, null] gives a two-entry list whose second entry is null.
          3 -> data = Data1.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Unlike the other three fields, data is required: if the "data" key is missing or null,
      // data!! throws a NullPointerException and the whole response fails to parse.
      return UserAdsQuery.UserAds(
        current_page = current_page,
        per_page = per_page,
        total = total,
        data = data!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserAdsQuery.UserAds) {
      writer.name("current_page")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.current_page)
      writer.name("per_page")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.per_page)
      writer.name("total")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("data")
      // Writes the list element by element with the same chain used for reading, so null entries
      // are written back as JSON null.
      Data1.obj().nullable().list().toJson(writer, customScalarAdapters, value.data)
    }
  }

  // Data1

  object Data1 : Adapter<UserAdsQuery.Data1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "image",
      "title",
      "type",
      "user_id"
    )

    /**
     * id and user_id are read as nullable ints and the rest as strings. For
     * {"id":5,"title":"Bike","user_id":9}, this returns id 5, title "Bike", user_id 9, and null
     * image and type.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserAdsQuery.Data1 {
      var id: Int? = null
      var image: String? = null
      var title: String? = null
      var type: String? = null
      var user_id: Int? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> user_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return UserAdsQuery.Data1(
        id = id,
        image = image,
        title = title,
        type = type,
        user_id = user_id
      )
    }

    /**
     * Always emits all five keys in the order id, image, title, type, user_id, writing null for
     * any unset field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserAdsQuery.Data1) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("image")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("user_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.user_id)
    }
  }
}
