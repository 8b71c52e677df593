/*
 * Writes the password mutation's one variable as JSON, and refuses to read variables by throwing
 * IllegalStateException from fromJson.
 */
package com.ixrovia.common.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixrovia.common.UpdatePasswordMutation

public object UpdatePasswordMutation_VariablesAdapter : Adapter<UpdatePasswordMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePasswordMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdatePasswordMutation,
  ) {
    // password is required, so the key is written on every call with no Optional check, and
    // StringAdapter takes only a non-null String.
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
  }
}
