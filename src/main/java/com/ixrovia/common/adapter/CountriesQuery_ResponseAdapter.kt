/*
 * Maps the countries query result between JSON and CountriesQuery types. Data reads the countries
 * array and passes each element to Country as a nested object. Country reads name, iso3 and id.
 * Unlike the amenities adapter, the list, its elements, name and id are typed non-null here, and
 * only iso3 may be null. Each toJson writes the same keys in a fixed order.
 */
package com.ixrovia.common.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.ixrovia.common.CountriesQuery

public object CountriesQuery_ResponseAdapter {
  public object Data : Adapter<CountriesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("countries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CountriesQuery.Data {
      var countries: List<CountriesQuery.Country>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The array and its elements are read without nullable() wrappers, so the result type is
          // non-null. A missing countries key leaves null, and the !! below then throws.
          0 -> countries =
              Country.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CountriesQuery.Data(
        countries = countries!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CountriesQuery.Data
    ) {
      writer.name("countries")
      Country.obj().list().toJson(writer, customScalarAdapters,
          value.countries)
    }
  }

  public object Country : Adapter<CountriesQuery.Country> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "iso3", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CountriesQuery.Country {
      var name: String? = null
      var iso3: String? = null
      var id: String? = null

      // Fields may arrive in any order, because each index is the position of its name in
      // RESPONSE_NAMES; for example, "iso3" selects 1.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> iso3 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both name and id must have been read, or !! throws a NullPointerException. iso3 is passed
      // through as it is and may be null.
      return CountriesQuery.Country(
        name = name!!,
        iso3 = iso3,
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CountriesQuery.Country
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      // iso3 goes through the nullable adapter, so a null value is written as a JSON null under
      // the key.
      writer.name("iso3")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iso3)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
