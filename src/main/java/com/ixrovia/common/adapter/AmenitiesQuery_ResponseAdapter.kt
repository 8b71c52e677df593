/*
 * Maps the amenities query result between JSON and AmenitiesQuery types. Data reads the amenities
 * key and passes each list element to Amenity, which reads the element as a nested object. The
 * wrappers allow both the whole list and each element to be null. Amenity reads the nullable id
 * and title strings. Each toJson mirrors its fromJson and writes the keys in the fixed order given
 * in the code.
 */
package com.ixrovia.common.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixrovia.common.AmenitiesQuery

public object AmenitiesQuery_ResponseAdapter {
  public object Data : Adapter<AmenitiesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("amenities")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AmenitiesQuery.Data {
      var amenities: List<AmenitiesQuery.Amenity?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // From the inside out, obj() reads each element as a JSON object, nullable() allows null
          // elements, list() reads the array, and the outer nullable() allows the whole value to
          // be null. For example, [null, {"id":"7"}] gives a list holding null and Amenity(id =
          // "7", title = null).
          0 -> amenities =
              Amenity.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // There is no !! here, so a missing amenities key leaves the value null, and Data accepts
      // it.
      return AmenitiesQuery.Data(
        amenities = amenities
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AmenitiesQuery.Data
    ) {
      writer.name("amenities")
      Amenity.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.amenities)
    }
  }

  public object Amenity : Adapter<AmenitiesQuery.Amenity> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AmenitiesQuery.Amenity {
      var id: String? = null
      var title: String? = null

      // Keys may arrive in any order, and a missing id or title stays null without an error.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AmenitiesQuery.Amenity(
        id = id,
        title = title
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AmenitiesQuery.Amenity
    ) {
      writer.name("id")
      // A null id is written as a JSON null under its key; the key is not left out.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
