/*
 * Converts the add_favorite mutation's data between JSON and Add_favoriteMutation.Data. It reads
 * one Boolean field by its name and writes it back under the same name.
 */
package com.ixrovia.common.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixrovia.common.Add_favoriteMutation

public object Add_favoriteMutation_ResponseAdapter {
  public object Data : Adapter<Add_favoriteMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("add_favorite")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Add_favoriteMutation.Data {
      var add_favorite: Boolean? = null

      // Field names are read until selectName returns an index other than 0. If the add_favorite
      // key repeats, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> add_favorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The field is required: if the key never appeared, add_favorite is still null and !! throws
      // a NullPointerException, so no Data is built.
      return Add_favoriteMutation.Data(
        add_favorite = add_favorite!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Add_favoriteMutation.Data
    ) {
      writer.name("add_favorite")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.add_favorite)
    }
  }
}
