/*
 * Writes the variables of the favourite mutation as JSON fields for a request, and refuses to read
 * them back. like is always written, while itemId and type are written only when they are
 * Optional.Present, so an absent value leaves its key out of the request entirely.
 */
package com.ixrovia.common.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ixrovia.common.Add_favoriteMutation

public object Add_favoriteMutation_VariablesAdapter : Adapter<Add_favoriteMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Add_favoriteMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Add_favoriteMutation,
  ) {
    writer.name("like")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.like)
    // Present(null) still writes the key with a JSON null, and only Optional.Absent skips it; for
    // example itemId = Present(5) writes "itemId": 5.
    if (value.itemId is Optional.Present) {
      writer.name("itemId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.itemId)
    }
    if (value.type is Optional.Present) {
      writer.name("type")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.type)
    }
  }
}
