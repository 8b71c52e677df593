/*
 * Writes the user update mutation's variables, a free-form values payload and userId, as JSON.
 * fromJson throws IllegalStateException because variables only go out with a request.
 */
package com.ixrovia.common.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ixrovia.common.UpdateUserMutation

public object UpdateUserMutation_VariablesAdapter : Adapter<UpdateUserMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateUserMutation,
  ) {
    // Each key depends only on its own Optional, so values can be sent without userId. values goes
    // through NullableAnyAdapter, which writes maps and lists as nested JSON.
    if (value.values is Optional.Present) {
      writer.name("values")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.values)
    }
    if (value.userId is Optional.Present) {
      writer.name("userId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
